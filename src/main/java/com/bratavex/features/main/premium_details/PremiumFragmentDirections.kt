/*
 * Lists the navigation actions that can be started from the premium screen. Each function passes
 * its arguments unchanged to the function of the same name on MainGraphDirections and returns that
 * NavDirections. The private constructor leaves the companion functions as the only entry points.
 */
package com.bratavex.features.main.premium_details

import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.data.entities.UserLevel

class PremiumFragmentDirections private constructor() {
    companion object {
        /**
         * The close button calls this without an argument, so the lessons screen receives
         * previousFragmentId 0 in that case.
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

        fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

        /**
         * When no progress value is given, 1 is passed.
         */
        fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
                NavDirections =
            MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

        fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

        fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
    }
}
