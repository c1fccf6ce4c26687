/*
 * Moves the one required Int argument, previousFragmentId, between this typed class and either a
 * Bundle or a SavedStateHandle. All four methods use the same key string, so renaming it in one
 * place breaks the round trip. Both reading methods throw IllegalArgumentException when the key is
 * absent instead of falling back to a default.
 */
package com.bratavex.features.main.premium_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PremiumFragmentArgs(
    val previousFragmentId: Int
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
        fun fromBundle(bundle: Bundle): PremiumFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(PremiumFragmentArgs::class.java.classLoader)
            val __previousFragmentId : Int
            // getInt returns 0 for a missing key, so containsKey is what tells an absent argument
            // apart from a real value of 0.
            if (bundle.containsKey("previousFragmentId")) {
                __previousFragmentId = bundle.getInt("previousFragmentId")
            } else {
                throw IllegalArgumentException("Required argument \"previousFragmentId\" is missing and does not have an android:defaultValue")
            }
            return PremiumFragmentArgs(__previousFragmentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumFragmentArgs {
            val __previousFragmentId : Int?
            if (savedStateHandle.contains("previousFragmentId")) {
                // The handle may hold null under this key, and the nullable local catches that
                // before it reaches the non-null constructor.
                __previousFragmentId = savedStateHandle["previousFragmentId"]
                if (__previousFragmentId == null) {
                    throw IllegalArgumentException("Argument \"previousFragmentId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"previousFragmentId\" is missing and does not have an android:defaultValue")
            }
            return PremiumFragmentArgs(__previousFragmentId)
        }
    }
}
