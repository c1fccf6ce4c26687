/*
 * Lists the navigation actions available from the congratulations screen. Its own action goes to
 * the task screen with the lesson id and starting question. The other functions forward to
 * MainGraphDirections' global actions, keeping the same defaults. The private constructor leaves
 * the companion functions as the only way in.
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

class WordCardsCongratsFragmentDirections private constructor() {
  /**
   * Callers only see this as NavDirections. Being a data class, two instances with the same id and
   * question compare equal.
   */
  private data class ActionWordCardsFragmentToTaskFragment(
    val lessonId: Int,
    val lessonStartQuestion: LessonQuestion?
  ) : NavDirections {
    override val actionId: Int = R.id.action_wordCardsFragment_to_TaskFragment

    /**
     * Builds a new Bundle on every read. It carries lessonId and lessonStartQuestion but not
     * newWords, so the task screen receives no word count. The question's storage follows the same
     * class check as the argument class.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  companion object {
    fun actionWordCardsFragmentToTaskFragment(lessonId: Int,
        lessonStartQuestion: LessonQuestion?): NavDirections =
        ActionWordCardsFragmentToTaskFragment(lessonId, lessonStartQuestion)

    /**
     * With no argument given, previousFragmentId is 0 and is passed on unchanged.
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
     * progress defaults to 1 when the caller leaves it out.
     */
    fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections =
        MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

    fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
