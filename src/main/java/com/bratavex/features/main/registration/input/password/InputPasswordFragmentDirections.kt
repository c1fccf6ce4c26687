/*
 * Builds the navigation directions that leave the password input screen. There is one local
 * action, to the successful registration screen, which carries an optional user name in its
 * arguments bundle. Every other factory passes straight through to MainGraphDirections and
 * forwards its parameters and defaults unchanged.
 */
package com.bratavex.features.main.registration.input.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

/**
 * The private constructor means the type is only used through its companion factories.
 */
class InputPasswordFragmentDirections private constructor() {
    /**
     * The default is the four-letter text "null", not a null reference, so a caller that omits
     * userName sends that text to the destination.
     */
    private data class ActionEnterPasswordFragmentToSuccessfulRegistrationFragment(
        val userName: String? = "null"
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_enterPasswordFragment_to_successfulRegistrationFragment

        /**
         * A fresh Bundle is built on each read; an explicit null userName is stored under the key
         * as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                return result
            }
    }

    companion object {
        /**
         * Returned as NavDirections, so callers never see the private data class.
         */
        fun actionEnterPasswordFragmentToSuccessfulRegistrationFragment(userName: String? = "null"):
                NavDirections =
            ActionEnterPasswordFragmentToSuccessfulRegistrationFragment(userName)

        /**
         * The previous screen id defaults to 0 when the caller does not give one.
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

        /**
         * Both parameters are required and are forwarded in the same order.
         */
        fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
            MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

        /**
         * progress defaults to 1, the same default as the counters in this screen's own arguments.
         */
        fun actionGlobalLevelNotificationFragment2(
            userLevel: UserLevel,
            progress: Int = 1
        ): NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(
            userLevel, progress
        )

        fun actionGlobalUpdatePasswordFragment(): NavDirections =
            MainGraphDirections.actionGlobalUpdatePasswordFragment()

        fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
            MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
    }
}
