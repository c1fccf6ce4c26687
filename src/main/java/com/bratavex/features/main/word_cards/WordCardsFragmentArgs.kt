/*
 * Carries the three values a word-cards screen is opened with, and moves them between this data
 * class and the two Android containers that hold them: a Bundle and a SavedStateHandle. toBundle
 * and toSavedStateHandle write each field under a fixed string key, and fromBundle and
 * fromSavedStateHandle read the same keys back, so all four must keep "lessonId", "wordsList" and
 * "lessonStartQuestion" in step. For the two object fields, the storage call depends on whether
 * the entity class is Parcelable or Serializable, and that is checked on the class rather than on
 * the value. Reading rejects any missing key and a null word list, but lets a null start question
 * through.
 */
package com.bratavex.features.main.word_cards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.data.entities.WordEntityList
import java.io.Serializable

data class WordCardsFragmentArgs(
    val lessonId: Int,
    val wordsList: WordEntityList,
    val lessonStartQuestion: LessonQuestion?
) : NavArgs {
    /**
     * Builds a new Bundle on each call. Parcelable is tested before Serializable, so a class that
     * implements both is written with putParcelable. The test is on the class, so every instance
     * takes the same branch, and the exception branches are reached only if an entity class
     * implements neither interface.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("lessonId", this.lessonId)
        if (Parcelable::class.java.isAssignableFrom(WordEntityList::class.java)) {
            result.putParcelable("wordsList", this.wordsList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WordEntityList::class.java)) {
            result.putSerializable("wordsList", this.wordsList as Serializable)
        } else {
            throw UnsupportedOperationException(WordEntityList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
            // The cast to Parcelable? lets a null start question be stored. The key is written
            // even then, and that matters because fromBundle requires the key to be present even
            // when its value is null.
            result.putParcelable("lessonStartQuestion", this.lessonStartQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
            result.putSerializable("lessonStartQuestion", this.lessonStartQuestion as Serializable?)
        } else {
            throw UnsupportedOperationException(LessonQuestion::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so a handle built here can be read back by
     * fromSavedStateHandle. lessonId goes into the handle as a boxed Int.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("lessonId", this.lessonId)
        if (Parcelable::class.java.isAssignableFrom(WordEntityList::class.java)) {
            result.set("wordsList", this.wordsList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WordEntityList::class.java)) {
            result.set("wordsList", this.wordsList as Serializable)
        } else {
            throw UnsupportedOperationException(WordEntityList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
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
        fun fromBundle(bundle: Bundle): WordCardsFragmentArgs {
            // Setting the class loader before any read lets the Bundle resolve the entity classes
            // through this class's own loader when it unparcels them.
            bundle.classLoader = WordCardsFragmentArgs::class.java.classLoader
            val __lessonId : Int
            // getInt alone would return 0 for an absent key, so presence is checked first. For
            // example, a Bundle without "lessonId" fails here instead of opening lesson 0.
            if (bundle.containsKey("lessonId")) {
                __lessonId = bundle.getInt("lessonId")
            } else {
                throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
            }
            val __wordsList : WordEntityList?
            if (bundle.containsKey("wordsList")) {
                if (Parcelable::class.java.isAssignableFrom(WordEntityList::class.java) ||
                        Serializable::class.java.isAssignableFrom(WordEntityList::class.java)) {
                    // The untyped get returns whatever was stored. If a value of another type sits
                    // under this key, the cast throws ClassCastException rather than
                    // IllegalArgumentException.
                    __wordsList = bundle.get("wordsList") as WordEntityList?
                } else {
                    throw UnsupportedOperationException(WordEntityList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the field is non-null.
                // The check also smart-casts __wordsList for the constructor call below.
                if (__wordsList == null) {
                    throw IllegalArgumentException("Argument \"wordsList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wordsList\" is missing and does not have an android:defaultValue")
            }
            // Unlike wordsList, a null value is accepted here, but the key itself is still
            // required. A Bundle holding only lessonId and wordsList throws in the else branch.
            val __lessonStartQuestion : LessonQuestion?
            if (bundle.containsKey("lessonStartQuestion")) {
                if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java) ||
                        Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
                    __lessonStartQuestion = bundle.get("lessonStartQuestion") as LessonQuestion?
                } else {
                    throw UnsupportedOperationException(LessonQuestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lessonStartQuestion\" is missing and does not have an android:defaultValue")
            }
            return WordCardsFragmentArgs(__lessonId, __wordsList, __lessonStartQuestion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WordCardsFragmentArgs {
            // The handle returns boxed values, so lessonId is read as Int?, and a stored null is
            // rejected explicitly. After that check it smart-casts to Int for the constructor.
            val __lessonId : Int?
            if (savedStateHandle.contains("lessonId")) {
                __lessonId = savedStateHandle["lessonId"]
                if (__lessonId == null) {
                    throw IllegalArgumentException("Argument \"lessonId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
            }
            val __wordsList : WordEntityList?
            if (savedStateHandle.contains("wordsList")) {
                if (Parcelable::class.java.isAssignableFrom(WordEntityList::class.java) ||
                        Serializable::class.java.isAssignableFrom(WordEntityList::class.java)) {
                    // The type argument is inferred from the declared WordEntityList?, and as in
                    // fromBundle the null test follows.
                    __wordsList = savedStateHandle["wordsList"]
                } else {
                    throw UnsupportedOperationException(WordEntityList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__wordsList == null) {
                    throw IllegalArgumentException("Argument \"wordsList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wordsList\" is missing and does not have an android:defaultValue")
            }
            val __lessonStartQuestion : LessonQuestion?
            if (savedStateHandle.contains("lessonStartQuestion")) {
                if (Parcelable::class.java.isAssignableFrom(LessonQuestion::class.java) ||
                        Serializable::class.java.isAssignableFrom(LessonQuestion::class.java)) {
                    // A null stored under this key is kept and becomes a null lessonStartQuestion.
                    __lessonStartQuestion = savedStateHandle["lessonStartQuestion"]
                } else {
                    throw UnsupportedOperationException(LessonQuestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lessonStartQuestion\" is missing and does not have an android:defaultValue")
            }
            return WordCardsFragmentArgs(__lessonId, __wordsList, __lessonStartQuestion)
        }
    }
}
