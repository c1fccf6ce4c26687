/*
 * Holds the arguments the level notification screen receives, a required UserLevel and a progress
 * number that defaults to 1, and converts them to and from the two containers navigation uses.
 * toBundle and fromBundle work with a Bundle, and toSavedStateHandle and fromSavedStateHandle work
 * with a SavedStateHandle, both under the keys "userLevel" and "progress". Each direction stores
 * UserLevel as Parcelable when it implements that interface, otherwise as Serializable, and throws
 * UnsupportedOperationException when it implements neither. Reading throws
 * IllegalArgumentException when "userLevel" is absent or null, and falls back to 1 when "progress"
 * is absent.
 */
package com.bratavex.features.main.level

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.data.entities.UserLevel
import java.io.Serializable

data class LevelNotificationFragmentArgs(
    val userLevel: UserLevel,
    val progress: Int = 1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a type implementing both interfaces is stored as
        // Parcelable, and the cast in each branch is reached only after its class check has
        // passed.
        if (Parcelable::class.java.isAssignableFrom(UserLevel::class.java)) {
            result.putParcelable("userLevel", this.userLevel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserLevel::class.java)) {
            result.putSerializable("userLevel", this.userLevel as Serializable)
        } else {
            throw UnsupportedOperationException(UserLevel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // progress is written even when it equals the default 1, so a reader always finds the key.
        result.putInt("progress", this.progress)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserLevel::class.java)) {
            result.set("userLevel", this.userLevel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserLevel::class.java)) {
            result.set("userLevel", this.userLevel as Serializable)
        } else {
            throw UnsupportedOperationException(UserLevel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("progress", this.progress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelNotificationFragmentArgs {
            // Setting the class loader lets the Bundle rebuild a parcelled UserLevel from the
            // app's own classes; without it, unmarshalling can fail to find the class.
            bundle.classLoader = LevelNotificationFragmentArgs::class.java.classLoader
            val __userLevel : UserLevel?
            if (bundle.containsKey("userLevel")) {
                if (Parcelable::class.java.isAssignableFrom(UserLevel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserLevel::class.java)) {
                    __userLevel = bundle.get("userLevel") as UserLevel?
                } else {
                    throw UnsupportedOperationException(UserLevel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is rejected in the same way as a missing
                // key, because userLevel is non-null.
                requireNotNull(__userLevel) {
                    "Argument \"userLevel\" is marked as non-null but was passed a null value."
                }

            } else {
                throw IllegalArgumentException("Required argument \"userLevel\" is missing and " +
                "does not have an android:defaultValue")
            }

            val __progress : Int
            // A missing "progress" key yields 1, matching the constructor default; for example, a
            // Bundle holding only "userLevel" produces progress = 1.
            __progress = if (bundle.containsKey("progress")) {
                bundle.getInt("progress")
            } else {
                1
            }

            return LevelNotificationFragmentArgs(__userLevel, __progress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            LevelNotificationFragmentArgs {
            val __userLevel : UserLevel?
            if (savedStateHandle.contains("userLevel")) {
                if (Parcelable::class.java.isAssignableFrom(UserLevel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserLevel::class.java)) {
                    __userLevel = savedStateHandle.get<UserLevel?>("userLevel")
                } else {
                    throw UnsupportedOperationException(UserLevel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                requireNotNull(__userLevel) {
                    "Argument \"userLevel\" is marked as non-null but was passed a null value"
                }

            } else {
                throw IllegalArgumentException("Required argument \"userLevel\" is missing and " +
                "does not have an android:defaultValue")
            }

            val __progress : Int?
            if (savedStateHandle.contains("progress")) {
                // Unlike fromBundle, which reads an Int directly, this path can find an explicit
                // null under the key, and that null is rejected below rather than replaced by the
                // default.
                __progress = savedStateHandle["progress"]

                requireNotNull(__progress) {
                    "Argument \"progress\" of type integer does not support null values"
                }

            } else {
                __progress = 1
            }

            return LevelNotificationFragmentArgs(__userLevel, __progress)
        }
    }
}
