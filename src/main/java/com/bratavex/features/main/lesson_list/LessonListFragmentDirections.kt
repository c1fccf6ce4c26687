/*
 * Builds the navigation requests that lead away from the lesson list screen. Each private data
 * class pairs a fixed R.id action with a Bundle of its arguments, and that Bundle is rebuilt each
 * time arguments is read. The outer class has a private constructor, so callers obtain directions
 * only through the companion's factory functions. Actions without arguments use
 * ActionOnlyNavDirections. Global actions are forwarded to MainGraphDirections, so this screen
 * reaches app-wide destinations through the same object. Because these are data classes, two
 * directions with equal arguments compare equal.
 */
package com.bratavex.features.main.lesson_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.data.entities.UserLevel
import com.bratavex.data.entities.WordEntityList
import java.io.Serializable

class LessonListFragmentDirections private constructor() {
  /**
   * Both progress values default to 1 and are stored as plain ints under "currentProgress" and
   * "maxProgress".
   */
  private data class ActionLessonListFragmentToEnterMailFragment(
    val currentProgress: Int = 1,
    val maxProgress: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonListFragment_to_enterMailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("currentProgress", this.currentProgress)
        result.putInt("maxProgress", this.maxProgress)
        return result
      }
  }

  private data class ActionLessonListFragmentToTaskFragment(
    val lessonId: Int,
    val lessonStartQuestion: LessonQuestion?
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonListFragment_to_taskFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("lessonId", this.lessonId)
        // The check runs at runtime on LessonQuestion's class. It uses putParcelable if the class
        // implements Parcelable, otherwise putSerializable, and otherwise throws
        // UnsupportedOperationException when arguments is read. The nullable cast stores a null
        // question as a null entry under the key rather than leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putParcelable("lessonStartQuestion", this.lessonStartQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putSerializable("lessonStartQuestion", this.lessonStartQuestion as Serializable?)
        } else {
          throw UnsupportedOperationException(LessonQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLessonListFragmentToWordCardsFragment(
    val lessonId: Int,
    val wordsList: WordEntityList,
    val lessonStartQuestion: LessonQuestion?
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonListFragment_to_wordCardsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("lessonId", this.lessonId)
        // wordsList is non-null, so the cast here is non-nullable. Parcelable is checked before
        // Serializable, so a type that implements both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WordEntityList::class.java)) {
          result.putParcelable("wordsList", this.wordsList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WordEntityList::class.java)) {
          result.putSerializable("wordsList", this.wordsList as Serializable)
        } else {
          throw UnsupportedOperationException(WordEntityList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The question is written after the word list and follows the same fallback rule. If
        // either check throws, no bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putParcelable("lessonStartQuestion", this.lessonStartQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putSerializable("lessonStartQuestion", this.lessonStartQuestion as Serializable?)
        } else {
          throw UnsupportedOperationException(LessonQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Takes the same arguments as the task action but uses a different action id, so only the
   * destination differs.
   */
  private data class ActionLessonListFragmentToFinalTestFragment(
    val lessonId: Int,
    val lessonStartQuestion: LessonQuestion?
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonListFragment_to_finalTestFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("lessonId", this.lessonId)
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putParcelable("lessonStartQuestion", this.lessonStartQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putSerializable("lessonStartQuestion", this.lessonStartQuestion as Serializable?)
        } else {
          throw UnsupportedOperationException(LessonQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The defaults match the data class, so a call with no arguments gives progress 1 of 1.
     */
    fun actionLessonListFragmentToEnterMailFragment(currentProgress: Int = 1, maxProgress: Int = 1):
        NavDirections = ActionLessonListFragmentToEnterMailFragment(currentProgress, maxProgress)

    /**
     * Carries only the action id, because this destination takes no arguments.
     */
    fun actionLessonListFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lessonListFragment_to_authFragment)

    fun actionLessonListFragmentToTaskFragment(lessonId: Int, lessonStartQuestion: LessonQuestion?):
        NavDirections = ActionLessonListFragmentToTaskFragment(lessonId, lessonStartQuestion)

    fun actionLessonListFragmentToWordCardsFragment(
      lessonId: Int,
      wordsList: WordEntityList,
      lessonStartQuestion: LessonQuestion?
    ): NavDirections = ActionLessonListFragmentToWordCardsFragment(lessonId, wordsList,
        lessonStartQuestion)

    fun actionLessonListFragmentToFinalTestFragment(lessonId: Int,
        lessonStartQuestion: LessonQuestion?): NavDirections =
        ActionLessonListFragmentToFinalTestFragment(lessonId, lessonStartQuestion)

    /**
     * Delegates to MainGraphDirections, which supplies the action id and the bundle.
     * previousFragmentId defaults to 0 when it is not given.
     */
    fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    fun actionGlobalDictionaryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDictionaryFragment()

    fun actionGlobalAllInOneFragment(): NavDirections =
        MainGraphDirections.actionGlobalAllInOneFragment()

    fun actionGlobalShopFragment(): NavDirections = MainGraphDirections.actionGlobalShopFragment()

    fun actionGlobalProfileFullFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFullFragment()

    fun actionGlobalInternetConnectionLostFragment(): NavDirections =
        MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    fun actionGlobalLoadingScreenDialog(): NavDirections =
        MainGraphDirections.actionGlobalLoadingScreenDialog()

    /**
     * themeId and titleTheme are passed straight through to the shared graph action.
     */
    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1, and userLevel is passed through unchanged.
     */
    fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
        progress)

    fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
