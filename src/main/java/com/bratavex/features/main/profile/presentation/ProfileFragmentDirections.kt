/*
 * Provides factory functions for the main graph's global navigation actions under the profile
 * fragment's name. Each function forwards its arguments unchanged to the same-named function in
 * MainGraphDirections and returns the resulting NavDirections for navigation.
 */
package com.bratavex.features.main.profile.presentation

import androidx.navigation.NavDirections
import com.bratavex.data.entities.UserLevel

/**
 * The private constructor means callers use only the companion functions and never create an
 * instance.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    /**
     * If previousFragmentId is omitted, 0 is passed through unchanged.
     */
    public fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections = com.bratavex.MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    public fun actionGlobalDictionaryFragment(): NavDirections = com.bratavex.MainGraphDirections.actionGlobalDictionaryFragment()

    public fun actionGlobalAllInOneFragment(): NavDirections = com.bratavex.MainGraphDirections.actionGlobalAllInOneFragment()

    public fun actionGlobalShopFragment(): NavDirections = com.bratavex.MainGraphDirections.actionGlobalShopFragment()

    public fun actionGlobalProfileFullFragment(): NavDirections = com.bratavex.MainGraphDirections.actionGlobalProfileFullFragment()

    public fun actionGlobalInternetConnectionLostFragment(): NavDirections = com.bratavex.MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    public fun actionGlobalLoadingScreenDialog(): NavDirections = com.bratavex.MainGraphDirections.actionGlobalLoadingScreenDialog()

    /**
     * Both themeId and titleTheme are required and are passed on in the same order.
     */
    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections = com.bratavex.MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * userLevel is required; if progress is omitted, 1 is passed through.
     */
    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = com.bratavex.MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections = com.bratavex.MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections = com.bratavex.MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
