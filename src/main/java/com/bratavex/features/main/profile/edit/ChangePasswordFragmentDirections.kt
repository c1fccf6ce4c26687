/*
 * Gives this screen typed navigation actions by forwarding every call unchanged to the matching
 * global action in MainGraphDirections. The private constructor leaves only the companion
 * functions as the way in, and each returns a NavDirections for a NavController to follow.
 */
package com.bratavex.features.main.profile.edit

import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.data.entities.UserLevel

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    /**
     * previousFragmentId defaults to 0 when the caller gives none.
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
     * Both the theme id and the title are passed through as the destination's arguments.
     */
    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1 and is passed on with the userLevel.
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
