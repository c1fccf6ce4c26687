/*
 * Supplies the navigation actions available from the login-or-register screen. Two local actions
 * wrap fixed resource ids in ActionOnlyNavDirections. The global actions pass straight through to
 * MainGraphDirections, so callers here reach graph-wide destinations through this class alone.
 */
package com.bratavex.features.main.login_or_register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

/**
 * The private constructor means the class is used only through its companion functions.
 */
class LoginOrRegisterFragmentDirections private constructor() {
  companion object {
    fun actionLogOrRegistrationFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_logOrRegistrationFragment_to_authFragment)

    fun actionLogOrRegistrationFragmentToDailyGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_logOrRegistrationFragment_to_dailyGoalsFragment)

    /**
     * previousFragmentId defaults to 0 when the caller gives no origin, and it is forwarded
     * unchanged.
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

    /**
     * The theme id and title are both required and forwarded as given.
     */
    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1, so a call with only userLevel sends that level with progress 1.
     */
    fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel,
        progress: Int = 1): NavDirections =
        MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

    fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
