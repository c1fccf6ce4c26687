/*
 * Builds the NavDirections that lead away from the lessons screen: one action belonging to this
 * screen, and global actions that forward their arguments unchanged to MainGraphDirections. The
 * constructor is private, so the class is used only through its companion functions. A caller
 * hands the returned NavDirections to navigation, which uses actionId to choose the destination
 * and arguments as the Bundle passed to it.
 */
package com.bratavex.features.main.lessons

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class LessonsFragmentDirections private constructor() {
  /**
   * Private, so the only way to create it is actionLessonFragmentToLessonListFragment; title is
   * optional.
   */
  private data class ActionLessonFragmentToLessonListFragment(
    val themeId: Int,
    val title: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonFragment_to_lessonListFragment

    /**
     * A new Bundle is built on every read, using the keys "themeId" and "title", and the
     * destination must read those exact keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("themeId", this.themeId)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionLessonFragmentToLessonListFragment(themeId: Int, title: String = ""): NavDirections =
        ActionLessonFragmentToLessonListFragment(themeId, title)

    /**
     * The default of 0 is the same value LessonsFragmentArgs uses when previousFragmentId is
     * missing.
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
     * Both themeId and titleTheme are required here, unlike the local list action, where title is
     * optional.
     */
    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * When progress is omitted it is 1; userLevel and progress are passed on as they are.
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
