/*
 * Carries the lesson id and an optional starting question to the task screen, converting them to
 * and from a Bundle and a SavedStateHandle. The writers choose the put call by whether
 * LessonQuestion is Parcelable or Serializable. The readers demand that both keys exist and throw
 * IllegalArgumentException when one is absent. A null question must therefore be written
 * explicitly rather than left out. Every conversion throws UnsupportedOperationException if
 * LessonQuestion implements neither interface.
 */
package com.bratavex.features.main.tasks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.data.entities.LessonQuestion
import java.io.Serializable

/**
 * Arguments for the lesson task screen. Keys must match across all four conversions.
 */
data class TaskFragmentArgs(
    val lessonId: Int,
    val lessonStartQuestion: LessonQuestion?,
) : NavArgs {
    /**
     * Produces the navigation arguments; fromBundle expects exactly this layout back.
     */
    @Suppress("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("lessonId", this.lessonId)
        // The check is on the declared type, so the same branch runs every time. A null question
        // is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
            // The cast to the nullable Parcelable? keeps null allowed, so a null question is
            // stored as a present key with a null value, which fromBundle then accepts.
            result.putParcelable("lessonStartQuestion", this.lessonStartQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
            result.putSerializable("lessonStartQuestion", this.lessonStartQuestion as Serializable?)
        } else {
            // This is checked at run time on each call, so a LessonQuestion that is neither
            // Parcelable nor Serializable only fails when arguments are first built.
            throw UnsupportedOperationException(
                LessonQuestion::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    /**
     * Same two keys as toBundle, for seeding a ViewModel's SavedStateHandle; fromSavedStateHandle
     * reads them back.
     */
    @Suppress("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("lessonId", this.lessonId)
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
            // Setting null still creates the key, so contains() in fromSavedStateHandle is true
            // for a null question.
            result.set("lessonStartQuestion", this.lessonStartQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
            result.set("lessonStartQuestion", this.lessonStartQuestion as Serializable?)
        } else {
            throw UnsupportedOperationException(
                LessonQuestion::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskFragmentArgs {
            // Lets a Parcelable question be rebuilt with the app's classes.
            bundle.classLoader = TaskFragmentArgs::class.java.classLoader
            val __lessonId: Int
            // A missing id throws instead of falling back to getInt's default of 0.
            if (bundle.containsKey("lessonId")) {
                __lessonId = bundle.getInt("lessonId")
            } else {
                throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
            }
            val __lessonStartQuestion: LessonQuestion?
            if (bundle.containsKey("lessonStartQuestion")) {
                if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java) ||
                    Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)
                ) {
                    // bundle.get returns whatever was stored. A stored null becomes a null
                    // question, and an object of another type fails this cast with
                    // ClassCastException.
                    __lessonStartQuestion = bundle.get("lessonStartQuestion") as LessonQuestion?
                } else {
                    throw UnsupportedOperationException(
                        LessonQuestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // Reached only when the key is absent, which is different from a stored null. For
                // example, a Bundle holding only lessonId fails here.
                throw IllegalArgumentException("Required argument \"lessonStartQuestion\" is missing and does not have an android:defaultValue")
            }
            return TaskFragmentArgs(__lessonId, __lessonStartQuestion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaskFragmentArgs {
            val __lessonId: Int?
            if (savedStateHandle.contains("lessonId")) {
                // Read as nullable so a stored null fails with a clear message before it reaches
                // the Int field.
                __lessonId = savedStateHandle.get<Int?>("lessonId")
                if (__lessonId == null) {
                    throw IllegalArgumentException("Argument \"lessonId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
            }
            val __lessonStartQuestion: LessonQuestion?
            if (savedStateHandle.contains("lessonStartQuestion")) {
                if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java) ||
                    Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)
                ) {
                    __lessonStartQuestion = savedStateHandle.get<LessonQuestion?>("lessonStartQuestion")
                } else {
                    throw UnsupportedOperationException(
                        LessonQuestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"lessonStartQuestion\" is missing and does not have an android:defaultValue")
            }
            // __lessonId is smart-cast to Int here, because the null case has already thrown.
            return TaskFragmentArgs(__lessonId, __lessonStartQuestion)
        }
    }
}
