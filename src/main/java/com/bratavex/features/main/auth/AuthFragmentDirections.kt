/*
 * Builds the NavDirections values the auth screen passes to a NavController to leave for other
 * destinations. The private constructor leaves the companion functions as the only entry points.
 * Only the lessons action local to this screen carries an argument, which is packed into a Bundle.
 * Forgot-password is a bare action id, and the global actions are forwarded to
 * MainGraphDirections.
 */
package com.bratavex.features.main.auth

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class AuthFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same previousFragmentId compare equal.
     */
    private data class ActionAuthFragmentToMainLessonsFragment(
        val previousFragmentId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_authFragment_to_mainLessonsFragment

        /**
         * A new Bundle is built on each read. The receiver must read the same "previousFragmentId"
         * key, so renaming it here breaks argument delivery.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("previousFragmentId", this.previousFragmentId)
                return result
            }
    }

    companion object {
        /**
         * Omitting the argument sends 0. Passing 5 yields a Bundle holding previousFragmentId = 5.
         */
        fun actionAuthFragmentToMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
            ActionAuthFragmentToMainLessonsFragment(previousFragmentId)

        fun actionAuthFragmentToForgotPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_authFragment_to_forgotPasswordFragment)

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
         * Both values are forwarded unchanged, with no defaults.
         */
        fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections = MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

        /**
         * If the caller gives no progress, it is sent as 1.
         */
        fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel,progress:Int = 1): NavDirections =
            MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,progress)

        fun actionGlobalUpdatePasswordFragment(): NavDirections =
            MainGraphDirections.actionGlobalUpdatePasswordFragment()

        fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
            MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
    }
}
