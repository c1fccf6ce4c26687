/*
 * Builds the navigation targets available from the profile settings screen. Two local actions, to
 * the login-or-registration screen and to the check-mail screen, are made from resource ids, and
 * the remaining global actions are each forwarded to MainGraphDirections. The class cannot be
 * instantiated, so callers use the companion functions and hand the resulting NavDirections to
 * navigate.
 */
package com.bratavex.features.main.profile.settings.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class ProfileSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * The action has no arguments, so the action id alone defines the move, and the destination
     * and any back-stack behaviour come from the graph entry for that id.
     */
    fun actionLogoutToLogOrRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_logout_to_logOrRegistrationFragment)

    /**
     * This pairs with the action in CheckMailFragmentDirections that leads back to profile
     * settings.
     */
    fun actionProfileSettingsFragmentToCheckMailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_checkMailFragment)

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
     * progress defaults to 1, and both arguments pass to the main graph unchanged.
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
