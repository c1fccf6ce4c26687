/*
 * Holds the arguments of the password input screen: a required registration request and two
 * progress counters that default to 1. The arguments can be written to a Bundle or a
 * SavedStateHandle and read back from either one, always under the keys "registrationData",
 * "maxProgress" and "currentProgress". On the reading side, a missing counter falls back to 1,
 * while a missing or null registration request throws IllegalArgumentException. On both sides, the
 * request is stored as Parcelable or Serializable, depending on which interface RegisterRequest
 * implements.
 */
package com.bratavex.features.main.registration.input.password

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.data.api.response.register.RegisterRequest
import java.io.Serializable

/**
 * registrationData has no default, so every way of building these arguments must supply it; the
 * progress values are plain integers with no range check.
 */
data class InputPasswordFragmentArgs(
    val registrationData: RegisterRequest,
    val maxProgress: Int = 1,
    val currentProgress: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("maxProgress", this.maxProgress)
        result.putInt("currentProgress", this.currentProgress)
        // Parcelable is tested before Serializable, so a type that implements both is always
        // stored as Parcelable; if it implements neither, nothing is written and
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
            result.putParcelable("registrationData", this.registrationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
            result.putSerializable("registrationData", this.registrationData as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["maxProgress"] = this.maxProgress
        result["currentProgress"] = this.currentProgress
        // The same checks and the same Parcelable-first order as toBundle, so both containers hold
        // the request in the same form.
        if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
            result["registrationData"] = this.registrationData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
            result["registrationData"] = this.registrationData as Serializable
        } else {
            throw UnsupportedOperationException(RegisterRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputPasswordFragmentArgs {
            // The class loader is set before any read, so the stored request can be rebuilt with
            // this app's classes when the bundle is unparceled.
            bundle.classLoader = InputPasswordFragmentArgs::class.java.classLoader
            val __maxProgress : Int
            // A bundle without "maxProgress" gives 1; for example, a bundle holding only
            // "registrationData" yields maxProgress 1 and currentProgress 1.
            if (bundle.containsKey("maxProgress")) {
                __maxProgress = bundle.getInt("maxProgress")
            } else {
                __maxProgress = 1
            }
            val __currentProgress : Int
            if (bundle.containsKey("currentProgress")) {
                __currentProgress = bundle.getInt("currentProgress")
            } else {
                __currentProgress = 1
            }
            if (bundle.containsKey("registrationData")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
                    // A key that is present but holds null is rejected by the elvis throw; a value
                    // of another type fails on the cast instead.
                    val __registrationData =
                        bundle.get("registrationData") as RegisterRequest?
                            ?: throw IllegalArgumentException("Argument \"registrationData\" is" +
                                    " marked as non-null but was passed a null value.")
                    return InputPasswordFragmentArgs(__registrationData,
                        __maxProgress, __currentProgress)
                } else {
                    throw UnsupportedOperationException(RegisterRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registrationData\" is " +
                        "missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InputPasswordFragmentArgs {
            // Nullable because reading from SavedStateHandle can return null; unlike fromBundle, a
            // key that is present with a null value is rejected with IllegalArgumentException
            // here.
            val __maxProgress : Int?
            if (savedStateHandle.contains("maxProgress")) {
                __maxProgress = savedStateHandle["maxProgress"]
                if (__maxProgress == null) {
                    throw IllegalArgumentException("Argument \"maxProgress\" of type integer does" +
                            " not support null values")
                }
            } else {
                __maxProgress = 1
            }
            val __currentProgress : Int?
            if (savedStateHandle.contains("currentProgress")) {
                __currentProgress = savedStateHandle["currentProgress"]
                if (__currentProgress == null) {
                    throw IllegalArgumentException("Argument \"currentProgress\" of type integer " +
                            "does not support null values")
                }
            } else {
                __currentProgress = 1
            }
            // The request has no fallback value, so an absent key throws before the type check is
            // reached.
            if (savedStateHandle.contains("registrationData")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
                    val __registrationData =
                        savedStateHandle["registrationData"] as RegisterRequest?
                            ?: throw IllegalArgumentException("Argument \"registrationData\" is" +
                                    " marked as non-null but was passed a null value")
                    return InputPasswordFragmentArgs(
                        __registrationData, __maxProgress, __currentProgress
                    )
                } else {
                    throw UnsupportedOperationException(RegisterRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registrationData\" is " +
                        "missing and does not have an android:defaultValue")
            }
        }
    }
}
