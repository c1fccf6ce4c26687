/*
 * Gathers the global navigation actions that can be used from the thanks-for-feedback screen. Each
 * companion function forwards its arguments unchanged to the function of the same name in
 * MainGraphDirections and returns that NavDirections. No NavDirections class of its own is defined
 * here, and the private constructor means the class is never instantiated. Callers use the
 * companion functions directly and pass the result to a navigate call.
 */
package com.bratavex.features.main.technical_screens.fragments.feedback.thank

import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.data.entities.UserLevel

class ThanksForFeedbackFragmentDirections private constructor() {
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

    /**
     * Both arguments are required here. They are passed in the same order to MainGraphDirections.
     */
    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * If progress is omitted, 1 is forwarded along with the required userLevel.
     */
    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1): NavDirections
        = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
