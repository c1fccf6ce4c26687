/*
 * Provides the navigation actions available from the forgot-password screen. Every function
 * delegates to the global action of the same name in MainGraphDirections and returns the
 * NavDirections unchanged, so these actions lead to the same destinations as the graph-wide
 * helpers. The private constructor leaves only the companion functions usable.
 */
package com.bratavex.features.main.auth.forgot_password

import androidx.navigation.NavDirections

import com.bratavex.MainGraphDirections
import com.bratavex.data.entities.UserLevel

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * previousFragmentId defaults to 0 and is passed through as is.
     */
    fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0):
        NavDirections = MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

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

    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String):
        NavDirections = MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1 when the caller omits it.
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
