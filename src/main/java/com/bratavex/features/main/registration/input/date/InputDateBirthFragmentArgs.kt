/*
 * Holds the arguments of InputDateBirthFragment and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "registrationData", "maxProgress" and "currentProgress".
 * toBundle and toSavedStateHandle write all three values. fromBundle and fromSavedStateHandle read
 * them back, filling a missing progress value with 1 and throwing IllegalArgumentException when
 * registrationData is absent or null. RegisterRequest is stored as a Parcelable when its class
 * implements Parcelable and as a Serializable otherwise, so each writer's output is read back by
 * the matching reader under the same key.
 */
package com.bratavex.features.main.registration.input.date

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.data.api.response.register.RegisterRequest
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * registrationData is required; both progress counters default to 1 when not given.
 */
data class InputDateBirthFragmentArgs(
  val registrationData: RegisterRequest,
  val maxProgress: Int = 1,
  val currentProgress: Int = 1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("maxProgress", this.maxProgress)
    result.putInt("currentProgress", this.currentProgress)
    // The test is on the declared class, not the instance, so for a given RegisterRequest the same
    // branch runs on every call, and Parcelable wins if both interfaces are implemented.
    if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
      result.putParcelable("registrationData", this.registrationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
      result.putSerializable("registrationData", this.registrationData as Serializable)
    } else {
      // Reached only if RegisterRequest implements neither interface; then no arguments can be
      // written at all.
      throw UnsupportedOperationException(RegisterRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and branch order as toBundle, for when arguments live in a SavedStateHandle
   * rather than a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("maxProgress", this.maxProgress)
    result.set("currentProgress", this.currentProgress)
    if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
      result.set("registrationData", this.registrationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
      result.set("registrationData", this.registrationData as Serializable)
    } else {
      throw UnsupportedOperationException(RegisterRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InputDateBirthFragmentArgs {
      // Points the bundle at this class's loader so that get below can unmarshal a Parcelable or
      // Serializable RegisterRequest.
      bundle.classLoader = InputDateBirthFragmentArgs::class.java.classLoader
      val __maxProgress : Int
      // An absent key falls back to 1; e.g. a bundle holding only registrationData and
      // maxProgress=5 yields InputDateBirthFragmentArgs(registrationData, 5, 1).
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
      val __registrationData : RegisterRequest?
      if (bundle.containsKey("registrationData")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
          // A stored value of another type fails here with ClassCastException rather than
          // IllegalArgumentException.
          __registrationData = bundle.get("registrationData") as RegisterRequest?
        } else {
          throw UnsupportedOperationException(RegisterRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Present-but-null and missing are both rejected, since this argument has no default.
        if (__registrationData == null) {
          throw IllegalArgumentException("Argument \"registrationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registrationData\" is missing and does not have an android:defaultValue")
      }
      return InputDateBirthFragmentArgs(__registrationData, __maxProgress, __currentProgress)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InputDateBirthFragmentArgs {
      // Unlike fromBundle, a progress key that is present but maps to null throws instead of
      // defaulting to 1.
      val __maxProgress : Int?
      if (savedStateHandle.contains("maxProgress")) {
        __maxProgress = savedStateHandle["maxProgress"]
        if (__maxProgress == null) {
          throw IllegalArgumentException("Argument \"maxProgress\" of type integer does not support null values")
        }
      } else {
        __maxProgress = 1
      }
      val __currentProgress : Int?
      if (savedStateHandle.contains("currentProgress")) {
        __currentProgress = savedStateHandle["currentProgress"]
        if (__currentProgress == null) {
          throw IllegalArgumentException("Argument \"currentProgress\" of type integer does not support null values")
        }
      } else {
        __currentProgress = 1
      }
      val __registrationData : RegisterRequest?
      if (savedStateHandle.contains("registrationData")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
          __registrationData = savedStateHandle["registrationData"]
        } else {
          throw UnsupportedOperationException(RegisterRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__registrationData == null) {
          throw IllegalArgumentException("Argument \"registrationData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registrationData\" is missing and does not have an android:defaultValue")
      }
      return InputDateBirthFragmentArgs(__registrationData, __maxProgress, __currentProgress)
    }
  }
}
