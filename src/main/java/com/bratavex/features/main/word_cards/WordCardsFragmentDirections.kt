/*
 * Gathers the navigation moves available from the word-cards screen behind one factory object. Two
 * moves have their own targets, a congratulations screen and a task screen. Each is a private data
 * class that pairs a navigation action id with the arguments Bundle for its target. The remaining
 * factories return the moves from MainGraphDirections unchanged. Callers receive only the
 * NavDirections interface, and the private constructor keeps the outer class from being
 * instantiated.
 */
package com.bratavex.features.main.word_cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.data.entities.UserLevel
import java.io.Serializable

class WordCardsFragmentDirections private constructor() {
  /**
   * The keys written below are the argument names handed to the congratulations screen. newWords
   * and lessonId are plain ints and have no null case. As a data class, two instances with equal
   * fields compare equal.
   */
  private data class ActionWordCardsFragmentToWordCardsCongratsFragment(
    val newWords: Int,
    val lessonId: Int,
    val lessonStartQuestion: LessonQuestion?
  ) : NavDirections {
    override val actionId: Int = R.id.action_wordCardsFragment_to_wordCardsCongratsFragment

    /**
     * A fresh Bundle is built on every read, so changes made to one returned Bundle do not reach
     * later reads. The start question may be null but is still written under its key, so a reader
     * that requires the key finds it.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("newWords", this.newWords)
        result.putInt("lessonId", this.lessonId)
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putParcelable("lessonStartQuestion", this.lessonStartQuestion as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putSerializable("lessonStartQuestion", this.lessonStartQuestion as
              Serializable?)
        } else {
          throw UnsupportedOperationException(LessonQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the congratulations move, this one carries no newWords count, only the lesson id and
   * start question.
   */
  private data class ActionWordCardsFragmentToTaskFragment(
    val lessonId: Int,
    val lessonStartQuestion: LessonQuestion?
  ) : NavDirections {
    override val actionId: Int = R.id.action_wordCardsFragment_to_TaskFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("lessonId", this.lessonId)
        // Uses the same Parcelable-first choice as above. Because it is decided by the class,
        // either every call takes the Parcelable branch or none does.
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putParcelable("lessonStartQuestion", this.lessonStartQuestion as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          result.putSerializable("lessonStartQuestion", this.lessonStartQuestion as
              Serializable?)
        } else {
          throw UnsupportedOperationException(LessonQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionWordCardsFragmentToWordCardsCongratsFragment(
      newWords: Int,
      lessonId: Int,
      lessonStartQuestion: LessonQuestion?
    ): NavDirections = ActionWordCardsFragmentToWordCardsCongratsFragment(newWords, lessonId,
        lessonStartQuestion)

    fun actionWordCardsFragmentToTaskFragment(lessonId: Int, lessonStartQuestion: LessonQuestion?):
        NavDirections = ActionWordCardsFragmentToTaskFragment(lessonId, lessonStartQuestion)

    /**
     * The default of 0 for previousFragmentId is passed straight to MainGraphDirections, so a
     * caller that omits it sends 0.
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

    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1 when omitted and, like userLevel, is forwarded as given.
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
