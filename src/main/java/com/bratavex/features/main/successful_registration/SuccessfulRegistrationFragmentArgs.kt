/*
 * Holds the single optional userName argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "userName". When the key is absent, both readers fall back to the
 * text "null", the same value as the constructor default.
 */
package com.bratavex.features.main.successful_registration

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SuccessfulRegistrationFragmentArgs(
    val userName: String? = "null",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userName", this.userName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userName", this.userName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessfulRegistrationFragmentArgs {
            // Sets the class loader before any read, so the bundle unpacks its values with this
            // class's loader.
            bundle.setClassLoader(SuccessfulRegistrationFragmentArgs::class.java.classLoader)
            val __userName : String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
            } else {
                // A present key whose value is null still yields null; only an absent key gives
                // the text "null".
                __userName = "null"
            }
            return SuccessfulRegistrationFragmentArgs(__userName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SuccessfulRegistrationFragmentArgs {
            val __userName : String?
            if (savedStateHandle.contains("userName")) {
                __userName = savedStateHandle["userName"]
            } else {
                __userName = "null"
            }
            return SuccessfulRegistrationFragmentArgs(__userName)
        }
    }
}
