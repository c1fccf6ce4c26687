/*
 * Carries the single required userLevel string to the new-level screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "userLevel". Both factory functions reject a
 * missing key or a null value with IllegalArgumentException, so an instance built from either
 * source always holds a non-null level.
 */
package com.bratavex.features.main.tasks.congrats.newLevel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewLevelFragmentArgs(
  val userLevel: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userLevel", this.userLevel)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userLevel", this.userLevel)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewLevelFragmentArgs {
      // The class loader is set before anything is read, so the bundle unparcels its contents with
      // this class's loader.
      bundle.setClassLoader(NewLevelFragmentArgs::class.java.classLoader)
      val __userLevel : String?
      if (bundle.containsKey("userLevel")) {
        __userLevel = bundle.getString("userLevel")
        // containsKey is true even when the stored value is null, so presence and nullness are
        // checked separately.
        if (__userLevel == null) {
          throw IllegalArgumentException("Argument \"userLevel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userLevel\" is missing and does not have an android:defaultValue")
      }
      return NewLevelFragmentArgs(__userLevel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewLevelFragmentArgs {
      val __userLevel : String?
      if (savedStateHandle.contains("userLevel")) {
        // This makes the same two checks as fromBundle: first that the key is present, then that
        // its value is not null.
        __userLevel = savedStateHandle.get<String?>("userLevel")
        if (__userLevel == null) {
          throw IllegalArgumentException("Argument \"userLevel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userLevel\" is missing and does not have an android:defaultValue")
      }
      return NewLevelFragmentArgs(__userLevel)
    }
  }
}
