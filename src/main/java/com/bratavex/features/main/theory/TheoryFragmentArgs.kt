/*
 * Carries the theory screen's two navigation arguments, a theme id and its title, and converts
 * them to and from a Bundle and a SavedStateHandle under the keys "themeId" and "titleTheme". The
 * to-methods write both keys. The from-methods read them back and throw IllegalArgumentException
 * when a key is absent or, for the title, holds null. A round trip through either container
 * therefore yields an equal data-class instance.
 */
package com.bratavex.features.main.theory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TheoryFragmentArgs(
    val themeId: Int,
    val titleTheme: String
) : NavArgs {
    /**
     * The keys written here must match those read in fromBundle; renaming one side alone makes
     * fromBundle throw for a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("themeId", this.themeId)
        result.putString("titleTheme", this.titleTheme)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["themeId"] = this.themeId
        result["titleTheme"] = this.titleTheme
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TheoryFragmentArgs {
            // Sets the loader the bundle uses to unparcel its contents, and does so before any key
            // is read.
            bundle.setClassLoader(TheoryFragmentArgs::class.java.classLoader)
            // containsKey is checked first because getInt returns 0 for an absent key, which could
            // not be told apart from a real theme id of 0.
            val themeId: Int = if (bundle.containsKey("themeId")) {
                bundle.getInt("themeId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue")
            }
            val titleTheme: String = if (bundle.containsKey("titleTheme")) {
                // A key that is present but null, as after putString("titleTheme", null), fails
                // here instead of producing an empty title.
                bundle.getString("titleTheme") ?: throw
                java.lang.IllegalArgumentException("Argument \"titleTheme\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"titleTheme\" is missing and does not have an android:defaultValue")
            }
            return TheoryFragmentArgs(themeId, titleTheme)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TheoryFragmentArgs {
            // Unlike getInt on a Bundle, the handle's get can return null for a present key, so
            // the Int id also needs the elvis throw.
            val themeId : Int = if (savedStateHandle.contains("themeId")) {
                savedStateHandle["themeId"] ?: throw
                java.lang.IllegalArgumentException("Argument \"themeId\" of type integer does not support null values")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue")
            }
            val titleTheme : String = if (savedStateHandle.contains("titleTheme")) {
                savedStateHandle["titleTheme"] ?: throw
                java.lang.IllegalArgumentException("Argument \"titleTheme\" is marked as non-null but was passed a null value")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"titleTheme\" is missing and does not have an android:defaultValue")
            }
            return TheoryFragmentArgs(themeId, titleTheme)
        }
    }
}
