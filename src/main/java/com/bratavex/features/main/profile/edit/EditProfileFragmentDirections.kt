/*
 * Supplies NavDirections factories for the edit-profile screen. The one action local to this
 * screen is built from its resource id. Every other function forwards to MainGraphDirections, so
 * this fragment can reach the main graph's global actions through its own directions class with
 * the same arguments and defaults.
 */
package com.bratavex.features.main.profile.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class EditProfileFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and no arguments bundle.
     */
    fun actionEditProfileFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfileFragment_to_changePasswordFragment)

    /**
     * When the caller omits previousFragmentId, 0 is passed on.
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
     * The theme id and title are forwarded unchanged as the destination's arguments.
     */
    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
            MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * When the caller omits progress, 1 is passed on with the user level.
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
