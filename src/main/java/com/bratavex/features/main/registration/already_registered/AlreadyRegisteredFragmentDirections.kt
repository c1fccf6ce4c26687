/*
 * Builds NavDirections for leaving AlreadyRegisteredFragment: one local action to the auth screen
 * made from a resource id alone, plus shortcuts that forward unchanged to MainGraphDirections so
 * graph-wide destinations can be reached through this class. Nothing is stored here; callers hand
 * the result to NavController.navigate.
 */
package com.bratavex.features.main.registration.already_registered

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

/**
 * The private constructor keeps the class uninstantiated; everything is reached through the
 * companion.
 */
class AlreadyRegisteredFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, so the auth screen receives an empty argument bundle.
     */
    fun actionAlreadyRegisteredFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_alreadyRegisteredFragment_to_authFragment)

    /**
     * previousFragmentId defaults to 0 when the caller has none.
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

    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1; both values go to MainGraphDirections as given.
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
