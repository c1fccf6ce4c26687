/*
 * Holds the congratulations screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the keys newWords, lessonId and lessonStartQuestion. The to-methods
 * always write all three keys. The from-methods need all three keys present and throw
 * IllegalArgumentException if one is absent, even though the question value itself may be null.
 * The question is stored as Parcelable when LessonQuestion implements it, otherwise as
 * Serializable. If it is neither, UnsupportedOperationException is thrown.
 */
package com.bratavex.features.main.word_cards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.data.entities.LessonQuestion
import java.io.Serializable

data class WordCardsCongratsFragmentArgs(
  val newWords: Int,
  val lessonId: Int,
  val lessonStartQuestion: LessonQuestion?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("newWords", this.newWords)
    result.putInt("lessonId", this.lessonId)
    // The check looks at the LessonQuestion class, not at the value. So a null lessonStartQuestion
    // still takes this branch and is stored as a null Parcelable under its key.
    if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
      result.putParcelable("lessonStartQuestion", this.lessonStartQuestion as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
      result.putSerializable("lessonStartQuestion", this.lessonStartQuestion as
          Serializable?)
    } else {
      throw UnsupportedOperationException(LessonQuestion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle. The handle takes the values directly, so only the cast decides how the
   * question is kept.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("newWords", this.newWords)
    result.set("lessonId", this.lessonId)
    if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
      result.set("lessonStartQuestion", this.lessonStartQuestion as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
      result.set("lessonStartQuestion", this.lessonStartQuestion as Serializable?)
    } else {
      throw UnsupportedOperationException(LessonQuestion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WordCardsCongratsFragmentArgs {
      // Gives the Bundle this class's loader so that a parcelled LessonQuestion can be rebuilt
      // when it is read.
      bundle.classLoader = WordCardsCongratsFragmentArgs::class.java.classLoader
      val __newWords : Int
      // The key is checked first because getInt returns 0 for a missing key. Without the check, an
      // absent count would quietly become 0 instead of failing.
      if (bundle.containsKey("newWords")) {
        __newWords = bundle.getInt("newWords")
      } else {
        throw IllegalArgumentException("Required argument \"newWords\" is missing and does not have an android:defaultValue")
      }
      val __lessonId : Int
      if (bundle.containsKey("lessonId")) {
        __lessonId = bundle.getInt("lessonId")
      } else {
        throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
      }
      val __lessonStartQuestion : LessonQuestion?
      if (bundle.containsKey("lessonStartQuestion")) {
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java) ||
            Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          // The nullable cast lets null through. It throws ClassCastException if the key holds an
          // object of another type.
          __lessonStartQuestion = bundle.get("lessonStartQuestion") as LessonQuestion?
        } else {
          throw UnsupportedOperationException(LessonQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lessonStartQuestion\" is missing and does not have an android:defaultValue")
      }
      return WordCardsCongratsFragmentArgs(__newWords, __lessonId, __lessonStartQuestion)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WordCardsCongratsFragmentArgs {
      val __newWords : Int?
      if (savedStateHandle.contains("newWords")) {
        // A SavedStateHandle can hold null under a present key, so the value is read as Int? and
        // checked before use.
        __newWords = savedStateHandle["newWords"]
        if (__newWords == null) {
          throw IllegalArgumentException("Argument \"newWords\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newWords\" is missing and does not have an android:defaultValue")
      }
      val __lessonId : Int?
      if (savedStateHandle.contains("lessonId")) {
        __lessonId = savedStateHandle["lessonId"]
        if (__lessonId == null) {
          throw IllegalArgumentException("Argument \"lessonId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
      }
      val __lessonStartQuestion : LessonQuestion?
      if (savedStateHandle.contains("lessonStartQuestion")) {
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java) ||
            Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
          // No null check here: a stored null becomes a null lessonStartQuestion.
          __lessonStartQuestion = savedStateHandle["lessonStartQuestion"]
        } else {
          throw UnsupportedOperationException(LessonQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lessonStartQuestion\" is missing and does not have an android:defaultValue")
      }
      return WordCardsCongratsFragmentArgs(__newWords, __lessonId, __lessonStartQuestion)
    }
  }
}
