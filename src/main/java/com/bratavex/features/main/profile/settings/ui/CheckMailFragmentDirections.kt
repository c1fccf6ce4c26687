/*
 * Builds the navigation targets reachable from the check-mail screen. One local action is made
 * here from its resource id, and the global actions delegate to MainGraphDirections with the same
 * arguments and defaults. The private constructor leaves the companion as the only entry point, so
 * callers write CheckMailFragmentDirections.someAction() and pass the result to navigate.
 */
package com.bratavex.features.main.profile.settings.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class CheckMailFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments, so ActionOnlyNavDirections with just the action id is
     * enough, and that id must exist in the navigation graph resources.
     */
    fun actionCheckMailFragmentToProfileSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkMailFragment_to_profileSettingFragment)

    /**
     * previousFragmentId defaults to 0 and is passed through unchanged.
     */
    fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    fun actionGlobalDictionaryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDictionaryFragment()

    fun actionGlobalAllInOneFragment(): NavDirections =
        MainGraphDirections.actionGlobalAllInOneFragment()

    fun actionGlobalShopFragment(): NavDirections =
        MainGraphDirections.actionGlobalShopFragment()

    fun actionGlobalProfileFullFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFullFragment()

    fun actionGlobalInternetConnectionLostFragment(): NavDirections =
        MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    fun actionGlobalLoadingScreenDialog(): NavDirections =
        MainGraphDirections.actionGlobalLoadingScreenDialog()

    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1 and, like userLevel, is forwarded unchanged.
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
