/*
 * Builds the navigation actions for the theory congrats screen. Most companion functions forward
 * unchanged to MainGraphDirections. The one local action, to the lesson list, is built from a
 * private data class that carries a fixed action id from R.id and packs themeId and title into a
 * Bundle. TheoryCongratsFragment calls that factory with its own arguments, and the result is
 * handed to navigate.
 */
package com.bratavex.features.main.theory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class TheoryCongratsFragmentDirections private constructor() {
  /**
   * Private, so instances exist only through the companion factory. Being a data class gives it
   * value equality over themeId and title.
   */
  private data class ActionTheoryCongratsFragmentToLessonListFragment(
    val themeId: Int,
    val title: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_theoryCongratsFragment_to_LessonListFragment

    /**
     * A new Bundle is built on every read. The keys are "themeId" and "title", which the receiving
     * destination must read under the same names.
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
    /**
     * If previousFragmentId is omitted, 0 is forwarded.
     */
    public fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    public fun actionGlobalDictionaryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDictionaryFragment()

    public fun actionGlobalAllInOneFragment(): NavDirections =
        MainGraphDirections.actionGlobalAllInOneFragment()

    public fun actionGlobalShopFragment(): NavDirections = MainGraphDirections.actionGlobalShopFragment()

    public fun actionGlobalProfileFullFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFullFragment()

    public fun actionGlobalInternetConnectionLostFragment(): NavDirections =
        MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    public fun actionGlobalLoadingScreenDialog(): NavDirections =
        MainGraphDirections.actionGlobalLoadingScreenDialog()

    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * If progress is omitted, 1 is forwarded.
     */
    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1): NavDirections
        = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()

    /**
     * If title is omitted, an empty string is stored. The private type is exposed only as
     * NavDirections.
     */
    public fun actionTheoryCongratsFragmentToLessonListFragment(themeId: Int, title: String = ""):
        NavDirections = ActionTheoryCongratsFragmentToLessonListFragment(themeId, title)
  }
}
