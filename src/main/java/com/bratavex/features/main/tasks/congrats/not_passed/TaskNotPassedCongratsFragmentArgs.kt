/*
 * Holds the single LessonSuccessUiModel argument of the not-passed screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "successData". The writers pick Parcelable or
 * Serializable storage by checking at runtime which interface the model class implements. The
 * readers run the same check and then cast the stored value back to the model. Both readers throw
 * IllegalArgumentException for a missing key or a null value, and every method throws
 * UnsupportedOperationException when the class implements neither interface.
 */
package com.bratavex.features.main.tasks.congrats.not_passed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.features.main.tasks.LessonSuccessUiModel
import java.io.Serializable

data class TaskNotPassedCongratsFragmentArgs(
    val successData: LessonSuccessUiModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
            result.putParcelable("successData", this.successData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
            result.putSerializable("successData", this.successData as Serializable)
        } else {
            throw UnsupportedOperationException(
                                LessonSuccessUiModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
                        )
        }

        // The returned bundle holds exactly one entry.
        return result
    }

    /**
     * Writes the same key in the same way as toBundle, with the same Parcelable-first order and
     * the same exception.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
            result.set("successData", this.successData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
            result.set("successData", this.successData as Serializable)
        } else {
            throw UnsupportedOperationException(
                                LessonSuccessUiModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
                        )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskNotPassedCongratsFragmentArgs {
            // The class loader is set before reading, so a Parcelable value can be unmarshalled
            // with this app's classes.
            bundle.classLoader = TaskNotPassedCongratsFragmentArgs::class.java.classLoader
            val successData: LessonSuccessUiModel?
            if (bundle.containsKey("successData")) {
                // This check runs only when the key is present, so a missing key is reported as
                // IllegalArgumentException instead.
                if (!Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        LessonSuccessUiModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                                LessonSuccessUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                }

                // The cast is to the nullable type, so a stored null reaches the explicit check
                // below, while a value of another type fails the cast with ClassCastException.
                successData = bundle.get("successData") as LessonSuccessUiModel?
                if (successData == null) {
                    throw IllegalArgumentException("Argument \"successData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so its absence is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"successData\" is missing and does not have an android:defaultValue")
            }

            return TaskNotPassedCongratsFragmentArgs(successData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaskNotPassedCongratsFragmentArgs {
            val successData: LessonSuccessUiModel?
            if (savedStateHandle.contains("successData")) {
                if (!Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        LessonSuccessUiModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                                LessonSuccessUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                }

                // As in fromBundle, a stored null passes the nullable cast and is then rejected by
                // the check below.
                successData = savedStateHandle["successData"] as LessonSuccessUiModel?
                if (successData == null) {
                    throw IllegalArgumentException("Argument \"successData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successData\" is missing and does not have an android:defaultValue")
            }

            return TaskNotPassedCongratsFragmentArgs(successData)
        }
    }
}
