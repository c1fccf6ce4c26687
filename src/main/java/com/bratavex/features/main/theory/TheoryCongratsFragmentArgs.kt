/*
 * Holds the two required arguments of the theory congrats screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers use the keys "themeId" and "titleTheme", and both
 * readers look up exactly those keys. Renaming a key in one place but not the other makes reading
 * throw. Neither reader supplies defaults: an absent key, or a null title, raises
 * IllegalArgumentException instead of producing an object.
 */
package com.bratavex.features.main.theory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TheoryCongratsFragmentArgs(
  val themeId: Int,
  val titleTheme: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one fromBundle checks with containsKey.
    result.putInt("themeId", this.themeId)
    result.putString("titleTheme", this.titleTheme)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("themeId", this.themeId)
    result.set("titleTheme", this.titleTheme)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TheoryCongratsFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.setClassLoader(TheoryCongratsFragmentArgs::class.java.classLoader)
      val __themeId : Int
      // getInt returns 0 for a missing key, so containsKey is what tells an absent themeId apart
      // from a real 0.
      if (bundle.containsKey("themeId")) {
        __themeId = bundle.getInt("themeId")
      } else {
        throw IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue")
      }
      val __titleTheme : String?
      if (bundle.containsKey("titleTheme")) {
        __titleTheme = bundle.getString("titleTheme")
        // A key that is present but holds null is rejected just like a missing key, because
        // titleTheme is non-nullable.
        if (__titleTheme == null) {
          throw IllegalArgumentException("Argument \"titleTheme\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"titleTheme\" is missing and does not have an android:defaultValue")
      }
      return TheoryCongratsFragmentArgs(__themeId, __titleTheme)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TheoryCongratsFragmentArgs {
      // This is declared Int? because the handle can hold null under the key, and an explicit null
      // check is needed before the value is used as Int.
      val __themeId : Int?
      if (savedStateHandle.contains("themeId")) {
        __themeId = savedStateHandle["themeId"]
        if (__themeId == null) {
          throw IllegalArgumentException("Argument \"themeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue")
      }
      val __titleTheme : String?
      if (savedStateHandle.contains("titleTheme")) {
        __titleTheme = savedStateHandle["titleTheme"]
        if (__titleTheme == null) {
          throw IllegalArgumentException("Argument \"titleTheme\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"titleTheme\" is missing and does not have an android:defaultValue")
      }
      return TheoryCongratsFragmentArgs(__themeId, __titleTheme)
    }
  }
}
