/*
 * Holds the arguments for the lesson list screen: a required theme id and a title that defaults to
 * an empty string. It converts them to and from a Bundle or a SavedStateHandle, using the keys
 * "themeId" and "title". The two to-methods always write both keys, so their output can be read
 * back by the matching from-method. The from-methods throw IllegalArgumentException when "themeId"
 * is absent or when either key holds null. Only an absent title falls back to "".
 */
package com.bratavex.features.main.lesson_list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LessonListFragmentArgs(
    val themeId: Int,
    val title: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("themeId", this.themeId)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("themeId", this.themeId)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LessonListFragmentArgs {
            // Sets the class loader before any read, so the bundle can unpack values whose classes
            // belong to this app's loader.
            bundle.classLoader = LessonListFragmentArgs::class.java.classLoader
            val __themeId : Int
            if (bundle.containsKey("themeId")) {
                __themeId = bundle.getInt("themeId")
            } else {
                throw IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but holds null counts as an error, not as a missing key.
                // Only a fully absent "title" gives the "" default.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = ""
            }
            return LessonListFragmentArgs(__themeId, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LessonListFragmentArgs {
            val __themeId : Int?
            if (savedStateHandle.contains("themeId")) {
                // The handle stores boxed values, so a present key can still hold null. That is
                // rejected because themeId is a non-null Int.
                __themeId = savedStateHandle["themeId"]
                if (__themeId == null) {
                    throw IllegalArgumentException("Argument \"themeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = ""
            }
            return LessonListFragmentArgs(__themeId, __title)
        }
    }
}
