/*
 * Carries the lessons screen's one navigation argument, previousFragmentId, and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. When the key is absent, both readers
 * fall back to 0, which is also the constructor default, so a value written by either writer is
 * read back unchanged.
 */
package com.bratavex.features.main.lessons

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LessonsFragmentArgs(
  val previousFragmentId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("previousFragmentId", this.previousFragmentId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("previousFragmentId", this.previousFragmentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LessonsFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = LessonsFragmentArgs::class.java.classLoader
      val __previousFragmentId : Int
      if (bundle.containsKey("previousFragmentId")) {
        __previousFragmentId = bundle.getInt("previousFragmentId")
      } else {
        // A missing key gives the same 0 as the constructor default.
        __previousFragmentId = 0
      }
      return LessonsFragmentArgs(__previousFragmentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LessonsFragmentArgs {
      val __previousFragmentId : Int?
      if (savedStateHandle.contains("previousFragmentId")) {
        __previousFragmentId = savedStateHandle["previousFragmentId"]
        // A key that is present but holds null is rejected instead of defaulted, because the Int
        // field cannot hold null; only a missing key yields 0.
        if (__previousFragmentId == null) {
          throw IllegalArgumentException("Argument \"previousFragmentId\" of type integer does not support null values")
        }
      } else {
        __previousFragmentId = 0
      }
      return LessonsFragmentArgs(__previousFragmentId)
    }
  }
}
