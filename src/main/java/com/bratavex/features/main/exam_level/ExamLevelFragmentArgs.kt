/*
 * Holds the two navigation arguments of the exam-level screen: an optional start question, and a
 * level string that defaults to empty. It converts them to and from a Bundle and a
 * SavedStateHandle. The writers check at runtime which interface ExamQuestion implements to choose
 * Parcelable or Serializable storage, and they throw if it implements neither. The readers use the
 * same "userLevel" and "startQuestion" keys, so both sides must keep them in step. When reading, a
 * missing userLevel becomes an empty string, but a missing startQuestion key is an error, even
 * though the key may hold null.
 */
package com.bratavex.features.main.exam_level

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.data.entities.ExamQuestion
import java.io.Serializable

data class ExamLevelFragmentArgs(
  val startQuestion: ExamQuestion?,
  val userLevel: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userLevel", this.userLevel)
    // Parcelable is checked first, so a type that implements both interfaces is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ExamQuestion::class.java)) {
      result.putParcelable("startQuestion", this.startQuestion as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ExamQuestion::class.java)) {
      result.putSerializable("startQuestion", this.startQuestion as Serializable?)
    } else {
      throw UnsupportedOperationException(ExamQuestion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userLevel", this.userLevel)
    // The same storage choice as toBundle, so a handle built here can be read back by
    // fromSavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(ExamQuestion::class.java)) {
      result.set("startQuestion", this.startQuestion as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ExamQuestion::class.java)) {
      result.set("startQuestion", this.startQuestion as Serializable?)
    } else {
      throw UnsupportedOperationException(ExamQuestion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExamLevelFragmentArgs {
      // Setting the class loader lets the bundle rebuild ExamQuestion from the app's own classes
      // when the value is read.
      bundle.setClassLoader(ExamLevelFragmentArgs::class.java.classLoader)
      val __userLevel : String?
      if (bundle.containsKey("userLevel")) {
        __userLevel = bundle.getString("userLevel")
        // A key that is present but holds null is rejected. By contrast, an absent key falls back
        // to "" in the else branch.
        if (__userLevel == null) {
          throw IllegalArgumentException("Argument \"userLevel\" is marked as non-null but was passed a null value.")
        }
      } else {
        __userLevel = ""
      }
      val __startQuestion : ExamQuestion?
      if (bundle.containsKey("startQuestion")) {
        if (Parcelable::class.java.isAssignableFrom(ExamQuestion::class.java) ||
            Serializable::class.java.isAssignableFrom(ExamQuestion::class.java)) {
          // A stored null is accepted here, so the key can exist and still yield a null
          // startQuestion.
          __startQuestion = bundle.get("startQuestion") as ExamQuestion?
        } else {
          throw UnsupportedOperationException(ExamQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Unlike userLevel, startQuestion has no fallback, so a bundle without the key can't
        // produce args.
        throw IllegalArgumentException("Required argument \"startQuestion\" is missing and does not have an android:defaultValue")
      }
      return ExamLevelFragmentArgs(__startQuestion, __userLevel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExamLevelFragmentArgs {
      val __userLevel : String?
      if (savedStateHandle.contains("userLevel")) {
        __userLevel = savedStateHandle["userLevel"]
        if (__userLevel == null) {
          throw IllegalArgumentException("Argument \"userLevel\" is marked as non-null but was passed a null value")
        }
      } else {
        __userLevel = ""
      }
      val __startQuestion : ExamQuestion?
      if (savedStateHandle.contains("startQuestion")) {
        if (Parcelable::class.java.isAssignableFrom(ExamQuestion::class.java) ||
            Serializable::class.java.isAssignableFrom(ExamQuestion::class.java)) {
          __startQuestion = savedStateHandle["startQuestion"]
        } else {
          throw UnsupportedOperationException(ExamQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As in fromBundle, the key is required, but its value may be null.
        throw IllegalArgumentException("Required argument \"startQuestion\" is missing and does not have an android:defaultValue")
      }
      return ExamLevelFragmentArgs(__startQuestion, __userLevel)
    }
  }
}
