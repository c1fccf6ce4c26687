/*
 * Exposes the main graph's global navigation actions under this fragment's name. Each function
 * passes its arguments unchanged to the MainGraphDirections function of the same name and returns
 * the NavDirections it builds. The private constructor leaves the companion functions as the only
 * way to use it.
 */
package com.bratavex.features.main.all_in_one.dictionary

import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.data.entities.UserLevel

class DictionaryFragmentDirections private constructor() {
  companion object {
    /**
     * Callers that leave out previousFragmentId get 0.
     */
    public fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    public fun actionGlobalDictionaryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDictionaryFragment()

    public fun actionGlobalAllInOneFragment(): NavDirections =
        MainGraphDirections.actionGlobalAllInOneFragment()

    public fun actionGlobalShopFragment(): NavDirections =
        MainGraphDirections.actionGlobalShopFragment()

    public fun actionGlobalProfileFullFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFullFragment()

    public fun actionGlobalInternetConnectionLostFragment(): NavDirections =
        MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    public fun actionGlobalLoadingScreenDialog(): NavDirections =
        MainGraphDirections.actionGlobalLoadingScreenDialog()

    /**
     * Both the theme id and its title are required and are passed through as given.
     */
    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * Callers that leave out progress get 1, while userLevel must always be supplied.
     */
    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1): NavDirections =
        MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
