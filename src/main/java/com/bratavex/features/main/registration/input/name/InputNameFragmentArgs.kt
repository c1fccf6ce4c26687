/*
 * Carries the arguments a navigation destination receives: a required RegisterRequest and two
 * progress counters that default to 1. The data class turns them into a Bundle or a
 * SavedStateHandle, and the companion rebuilds an instance from either one. Writers and readers
 * share the string keys "registrationData", "maxProgress" and "currentProgress", so a key renamed
 * on one side alone breaks the round trip. Each direction decides whether RegisterRequest goes in
 * as Parcelable or Serializable by checking its class at run time.
 */
package com.bratavex.features.main.registration.input.name

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.data.api.response.register.RegisterRequest
import java.io.Serializable

data class InputNameFragmentArgs(
    val registrationData: RegisterRequest,
    val maxProgress : Int = 1,
    val currentProgress: Int = 1
) : NavArgs {
    /**
     * Stores both counters as ints and the request under its key. fromBundle reads back the same
     * keys, so toBundle followed by fromBundle gives an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("maxProgress", this.maxProgress)
        result.putInt("currentProgress", this.currentProgress)
        // The check is made on the declared class, not on the instance. Parcelable is tested
        // first, so a type that implements both interfaces is always stored as Parcelable. A type
        // that implements neither reaches the throw on every call.
        if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
            result.putParcelable("registrationData", this.registrationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
            result.putSerializable("registrationData", this.registrationData as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order. The
     * result is meant to be read by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["maxProgress"] = this.maxProgress
        result["currentProgress"] = this.currentProgress
        if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
            result["registrationData"] = this.registrationData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
            result["registrationData"] = this.registrationData as Serializable
        } else {
            throw UnsupportedOperationException(RegisterRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputNameFragmentArgs {
            // A Bundle needs a class loader that can see RegisterRequest before it can unparcel
            // that object. The loader is set before any value is read.
            bundle.classLoader = InputNameFragmentArgs::class.java.classLoader
            val maxProgress: Int
            // A missing key falls back to 1, the same as the constructor default. For example, a
            // bundle that holds only registrationData gives maxProgress = 1 and currentProgress =
            // 1.
            if (bundle.containsKey("maxProgress")) {
                maxProgress = bundle.getInt("maxProgress")
            } else {
                maxProgress = 1
            }
            var currentProgress: Int
            if (bundle.containsKey("currentProgress")) {
                currentProgress = bundle.getInt("currentProgress")
            } else {
                currentProgress = 1
            }
            // registrationData has no default, so a missing key throws instead of producing args.
            if (!bundle.containsKey("registrationData")) {
                throw IllegalArgumentException("Required argument \"registrationData\" is missing and does not have an android:defaultValue")
            } else {
                val registrationData: RegisterRequest?
                if (!Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java) && !Serializable::class.java.isAssignableFrom(
                        RegisterRequest::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RegisterRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast is to a nullable type, so a stored null reaches the dedicated error
                    // below. A value of some other type would instead fail the cast with
                    // ClassCastException.
                    registrationData = bundle.get("registrationData") as RegisterRequest?
                    if (registrationData == null) {
                        throw IllegalArgumentException("Argument \"registrationData\" is marked as non-null but was passed a null value.")
                    } else {
                        return InputNameFragmentArgs(registrationData, maxProgress, currentProgress)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InputNameFragmentArgs {
            val maxProgress: Int
            if (savedStateHandle.contains("maxProgress")) {
                // A SavedStateHandle can hold null under an existing key. A key that is present
                // but null therefore throws, while a missing key uses the default of 1.
                maxProgress = savedStateHandle.get<Int>("maxProgress") ?: throw IllegalArgumentException("Argument \"maxProgress\" of type integer does not support null values")
            } else {
                maxProgress = 1
            }

            val currentProgress: Int
            if (savedStateHandle.contains("currentProgress")) {
                currentProgress = savedStateHandle.get<Int>("currentProgress") ?: throw IllegalArgumentException("Argument \"currentProgress\" of type integer does not support null values")
            } else {
                currentProgress = 1
            }

            if (!savedStateHandle.contains("registrationData")) {
                throw IllegalArgumentException("Required argument \"registrationData\" is missing and does not have an android:defaultValue")
            } else {
                val registrationData: RegisterRequest?
                if (!Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java) && !Serializable::class.java.isAssignableFrom(
                        RegisterRequest::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RegisterRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The handle is read without a type argument and then cast, matching the
                    // Bundle path. Null or a wrong type fails in the same way as in fromBundle.
                    registrationData = savedStateHandle.get("registrationData") as RegisterRequest?
                    if (registrationData == null) {
                        throw IllegalArgumentException("Argument \"registrationData\" is marked as non-null but was passed a null value")
                    } else {
                        return InputNameFragmentArgs(registrationData, maxProgress, currentProgress)
                    }
                }
            }
        }
    }
}
