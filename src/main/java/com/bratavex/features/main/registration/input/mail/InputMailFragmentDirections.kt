/*
 * Creates the navigation actions that leave the mail input screen. Each private data class pairs
 * an action id from R with an arguments Bundle, which is rebuilt every time `arguments` is read.
 * The companion's factory functions are the only way callers create these actions, and they return
 * them typed as NavDirections. The global actions are passed straight through to
 * MainGraphDirections. Object arguments are stored as Parcelable or Serializable, depending on
 * which one their declared class implements.
 */
package com.bratavex.features.main.registration.input.mail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.entities.UserLevel
import com.bratavex.features.main.registration.already_registered.RegistrationType
import java.io.Serializable

/**
 * The constructor is private, so nothing can create an instance; only the companion's functions
 * are used.
 */
class InputMailFragmentDirections private constructor() {
    private data class ActionEnterMailFragmentToEnterNameFragment(
        val registrationData: RegisterRequest,
        val maxProgress: Int = 1,
        val currentProgress: Int = 1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_enterMailFragment_to_enterNameFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putInt("maxProgress", this.maxProgress)
                result.putInt("currentProgress", this.currentProgress)
                // The check is made on the declared class, not on the runtime object. Parcelable
                // is tried first, so a type that implements both is stored as Parcelable. A type
                // that implements neither throws UnsupportedOperationException when `arguments` is
                // read, not when the action is constructed.
                if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
                    result.putParcelable("registrationData", this.registrationData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
                    result.putSerializable("registrationData", this.registrationData as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(RegisterRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The default for userName is the four-character string "null", not a null reference. Passing
     * null explicitly is still allowed.
     */
    private data class ActionEnterMailFragmentToSuccessfulRegistrationFragment(
        val userName: String? = "null",
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_enterMailFragment_to_successfulRegistrationFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // putString accepts null, so a null userName is stored under the key as a null
                // value.
                result.putString("userName", this.userName)
                return result
            }
    }

    /**
     * previousFragmentId has no default here, unlike the global lessons action, which defaults it
     * to 0.
     */
    private data class ActionEnterMailFragmentToPremiumFragment(
        val previousFragmentId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_enterMailFragment_to_premiumFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putInt("previousFragmentId", this.previousFragmentId)
                return result
            }
    }

    private data class ActionEnterMailFragmentToAlreadyRegisteredFragment(
        val registrationType: RegistrationType,
        val mail: String,
        val imageUrl: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_enterMailFragment_to_alreadyRegisteredFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // A Kotlin enum passes the Serializable check because java.lang.Enum implements
                // Serializable, so enum values are stored with putSerializable.
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putParcelable("registrationType", this.registrationType as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putSerializable("registrationType", this.registrationType as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(RegistrationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("mail", this.mail)
                // imageUrl is nullable, and a null value is stored under the key as null rather
                // than being left out.
                result.putString("imageUrl", this.imageUrl)
                return result
            }
    }

    companion object {
        /**
         * The parameter order here is maxProgress then currentProgress, which is the reverse of
         * the InputMailFragmentArgs constructor. Positional calls must keep the two apart, or the
         * values get swapped.
         */
        fun actionEnterMailFragmentToEnterNameFragment(
            registrationData: RegisterRequest,
            maxProgress: Int = 1,
            currentProgress: Int = 1,
        ): NavDirections =
                ActionEnterMailFragmentToEnterNameFragment(registrationData, maxProgress,
                    currentProgress)

        /**
         * Leaving out the argument sends the string "null" as userName.
         */
        fun actionEnterMailFragmentToSuccessfulRegistrationFragment(userName: String? = "null"):
                NavDirections =
                ActionEnterMailFragmentToSuccessfulRegistrationFragment(userName)

        fun actionEnterMailFragmentToPremiumFragment(previousFragmentId: Int): NavDirections =
                ActionEnterMailFragmentToPremiumFragment(previousFragmentId)

        fun actionEnterMailFragmentToAlreadyRegisteredFragment(
            registrationType: RegistrationType,
            mail: String,
            imageUrl: String?,
        ): NavDirections =
                ActionEnterMailFragmentToAlreadyRegisteredFragment(registrationType, mail, imageUrl)

        /**
         * The global actions add no logic of their own; the id and arguments come from
         * MainGraphDirections.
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
         * progress defaults to 1 when the caller leaves it out.
         */
        fun actionGlobalLevelNotificationFragment2(
            userLevel: UserLevel,
            progress: Int = 1,
        ): NavDirections =
                MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

        fun actionGlobalUpdatePasswordFragment(): NavDirections =
                MainGraphDirections.actionGlobalUpdatePasswordFragment()

        fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
                MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
    }
}
