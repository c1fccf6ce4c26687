/*
 * Gathers the navigation actions that can start from the onboarding pager screen. One action is
 * local: it wraps a fixed action id and takes no arguments. The others forward to
 * MainGraphDirections, so callers reach the main graph's global destinations through this class.
 * The private constructor means all access goes through the companion.
 */
package com.bratavex.features.main.intro.onboarding_screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class MainOnBoardingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
     */
    fun actionOnBoardingViewPagerFragmentToLogInOrRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingViewPagerFragment_to_logInOrRegistrationFragment)

    /**
     * previousFragmentId is 0 when the caller names no source screen and is otherwise passed
     * through unchanged.
     */
    fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0) =
        com.bratavex.MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    fun actionGlobalDictionaryFragment() =
        com.bratavex.MainGraphDirections.actionGlobalDictionaryFragment()

    fun actionGlobalAllInOneFragment() =
        com.bratavex.MainGraphDirections.actionGlobalAllInOneFragment()

    fun actionGlobalShopFragment() =
        com.bratavex.MainGraphDirections.actionGlobalShopFragment()

    fun actionGlobalProfileFullFragment() =
        com.bratavex.MainGraphDirections.actionGlobalProfileFullFragment()

    fun actionGlobalInternetConnectionLostFragment() =
        com.bratavex.MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    fun actionGlobalLoadingScreenDialog() =
        com.bratavex.MainGraphDirections.actionGlobalLoadingScreenDialog()

    fun actionNavigateToTheoryFragment(
        themeId: Int,
        titleTheme: String
    ) =
        com.bratavex.MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress is 1 unless the caller gives it, and both arguments reach the global action as
     * given.
     */
    fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1) =
        com.bratavex.MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
            progress)

    fun actionGlobalUpdatePasswordFragment() =
        com.bratavex.MainGraphDirections.actionGlobalUpdatePasswordFragment()

    fun actionGlobalCreateProfileFirstScreenFragment() =
        com.bratavex.MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
