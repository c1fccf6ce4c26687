/*
 * Holds the two integer progress values passed to the mail input screen and moves them in and out
 * of a Bundle or a SavedStateHandle. Every path uses the keys "currentProgress" and "maxProgress".
 * Any key missing from the source falls back to 1, the same as the constructor defaults. The
 * to-methods always write both keys, so reading their own output never falls back to a default.
 */
package com.bratavex.features.main.registration.input.mail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InputMailFragmentArgs(
    val currentProgress: Int = 1,
    val maxProgress: Int = 1,
) : NavArgs {
    /**
     * Builds a new Bundle on each call, so changing the returned Bundle does not affect this
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("currentProgress", this.currentProgress)
        result.putInt("maxProgress", this.maxProgress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("currentProgress", this.currentProgress)
        result.set("maxProgress", this.maxProgress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputMailFragmentArgs {
            // Sets this class's loader on the Bundle before any value is read from it.
            bundle.setClassLoader(InputMailFragmentArgs::class.java.classLoader)
            val __currentProgress : Int
            // The key check is needed because getInt returns 0 for an absent key, which would be
            // mistaken for a real 0. For example, an empty Bundle gives (1, 1), and a Bundle
            // holding only maxProgress = 5 gives (1, 5).
            if (bundle.containsKey("currentProgress")) {
                __currentProgress = bundle.getInt("currentProgress")
            } else {
                __currentProgress = 1
            }
            val __maxProgress : Int
            if (bundle.containsKey("maxProgress")) {
                __maxProgress = bundle.getInt("maxProgress")
            } else {
                __maxProgress = 1
            }
            return InputMailFragmentArgs(__currentProgress, __maxProgress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InputMailFragmentArgs {
            val __currentProgress : Int?
            if (savedStateHandle.contains("currentProgress")) {
                __currentProgress = savedStateHandle["currentProgress"]
                // A key that is present but mapped to null fails at once instead of using the
                // default; only a key that is absent gets 1.
                if (__currentProgress == null) {
                    throw IllegalArgumentException("Argument \"currentProgress\" of type integer does not support null values")
                }
            } else {
                __currentProgress = 1
            }
            val __maxProgress : Int?
            if (savedStateHandle.contains("maxProgress")) {
                __maxProgress = savedStateHandle["maxProgress"]
                if (__maxProgress == null) {
                    throw IllegalArgumentException("Argument \"maxProgress\" of type integer does not support null values")
                }
            } else {
                __maxProgress = 1
            }
            return InputMailFragmentArgs(__currentProgress, __maxProgress)
        }
    }
}
