/*
 * Builds NavDirections objects for leaving the successful-registration screen. One action is
 * specific to this screen and carries the previous fragment id. The others are global actions that
 * forward to MainGraphDirections with the same parameters and defaults. Navigation then uses each
 * result's action id and argument bundle.
 */
package com.bratavex.features.main.successful_registration

import android.os.Bundle

import androidx.navigation.NavDirections

import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

/**
 * The constructor is private, so callers use only the companion's factory methods.
 */
class SuccessfulRegistrationFragmentDirections private constructor() {
    companion object {
        fun actionSuccessfulRegistrationFragmentToPremiumFragment(
            previousFragmentId: Int,
        ): NavDirections = ActionSuccessfulRegistrationFragmentToPremiumFragment(previousFragmentId)

        /**
         * previousFragmentId defaults to 0 when the caller gives none.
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

        fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String):
                NavDirections = MainGraphDirections.actionNavigateToTheoryFragment(themeId,
                titleTheme)

        /**
         * progress defaults to 1 if not given, and userLevel is passed on unchanged.
         */
        fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
                NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

        fun actionGlobalUpdatePasswordFragment(): NavDirections =
                MainGraphDirections.actionGlobalUpdatePasswordFragment()

        fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
                MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
    }

    /**
     * As a data class, two actions with the same previousFragmentId compare equal.
     */
    private data class ActionSuccessfulRegistrationFragmentToPremiumFragment(
        val previousFragmentId: Int,
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_successfulRegistrationFragment_to_premiumFragment

        /**
         * Builds a new Bundle on every read. For example, passing
         * R.id.successfulRegistrationFragment stores that id under "previousFragmentId".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("previousFragmentId", this.previousFragmentId)
                return result
            }
    }
}
