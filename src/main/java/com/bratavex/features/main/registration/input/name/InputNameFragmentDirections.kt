/*
 * Builds the NavDirections a navigation controller uses to leave the name-entry screen. One
 * private action type pairs an action resource id with a Bundle holding the registration request
 * and two progress counters. The other companion functions pass straight through to
 * MainGraphDirections for actions defined on the main graph. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.bratavex.features.main.registration.input.name

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.entities.UserLevel
import java.io.Serializable

class InputNameFragmentDirections private constructor() {
    /**
     * Kept private so callers receive only the NavDirections interface from the factory function
     * below.
     */
    private data class ActionEnterNameFragmentToEnterDateBirthFragment(
        val registrationData: RegisterRequest,
        val maxProgress : Int = 1,
        val currentProgress : Int = 1
    ) : NavDirections {
        /**
         * The resource id the navigation controller resolves to the date-of-birth destination.
         */
        public override val actionId: Int = R.id.action_enterNameFragment_to_enterDateBirthFragment

        /**
         * Rebuilt on every access. It uses the same keys and the same
         * Parcelable-before-Serializable rule as InputNameFragmentArgs.toBundle, and it throws
         * UnsupportedOperationException if RegisterRequest implements neither interface.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("maxProgress", this.maxProgress)
                result.putInt("currentProgress", this.currentProgress)
                if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
                    result.putParcelable("registrationData", this.registrationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
                    result.putSerializable("registrationData", this.registrationData as Serializable)
                } else {
                    throw UnsupportedOperationException(RegisterRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        /**
         * The progress defaults of 1 match the defaults that the argument readers apply when a key
         * is absent.
         */
        fun actionEnterNameFragmentToEnterDateBirthFragment(registrationData: RegisterRequest, maxProgress : Int = 1, currentProgress : Int = 1): NavDirections = ActionEnterNameFragmentToEnterDateBirthFragment(registrationData, maxProgress, currentProgress)

        /**
         * Unlike the progress values, previousFragmentId defaults to 0. The value is forwarded
         * unchanged to the main graph action.
         */
        public fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections = MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

        public fun actionGlobalDictionaryFragment(): NavDirections = MainGraphDirections.actionGlobalDictionaryFragment()

        public fun actionGlobalAllInOneFragment(): NavDirections = MainGraphDirections.actionGlobalAllInOneFragment()

        public fun actionGlobalShopFragment(): NavDirections = MainGraphDirections.actionGlobalShopFragment()

        public fun actionGlobalProfileFullFragment(): NavDirections = MainGraphDirections.actionGlobalProfileFullFragment()

        public fun actionGlobalInternetConnectionLostFragment(): NavDirections =
            MainGraphDirections.actionGlobalInternetConnectionLostFragment()

        public fun actionGlobalLoadingScreenDialog(): NavDirections = MainGraphDirections.actionGlobalLoadingScreenDialog()

        /**
         * Both arguments are required here and are forwarded as given.
         */
        public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
            MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

        /**
         * progress defaults to 1. Both arguments pass through to the main graph action without any
         * check.
         */
        public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1): NavDirections =
            MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

        public fun actionGlobalUpdatePasswordFragment(): NavDirections = MainGraphDirections.actionGlobalUpdatePasswordFragment()

        /**
         * Like the other global actions, this returns whatever MainGraphDirections builds and adds
         * no arguments of its own.
         */
        public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
            MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
    }
}
