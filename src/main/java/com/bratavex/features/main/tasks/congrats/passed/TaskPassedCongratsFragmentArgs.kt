/*
 * Converts the screen's single required argument, a LessonSuccessUiModel, to and from a Bundle or
 * a SavedStateHandle under the key "successData". On writing, the value is stored as Parcelable or
 * Serializable depending on which interface the model class implements. A class implementing
 * neither raises UnsupportedOperationException. On reading, a missing key or a stored null raises
 * IllegalArgumentException, so a successfully built instance always holds a non-null model.
 */
package com.bratavex.features.main.tasks.congrats.passed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratavex.features.main.tasks.LessonSuccessUiModel
import java.io.Serializable

data class TaskPassedCongratsFragmentArgs(
  val successData: LessonSuccessUiModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model class implementing both interfaces is always stored
    // through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
      result.putParcelable("successData", this.successData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
      result.putSerializable("successData", this.successData as Serializable)
    } else {
      throw UnsupportedOperationException(LessonSuccessUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same Parcelable-before-Serializable rule as toBundle, but writes into a fresh
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
      result.set("successData", this.successData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
      result.set("successData", this.successData as Serializable)
    } else {
      throw UnsupportedOperationException(LessonSuccessUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskPassedCongratsFragmentArgs {
      // Setting the class loader lets the Bundle find the app's model class when it unmarshals the
      // stored value.
      bundle.setClassLoader(TaskPassedCongratsFragmentArgs::class.java.classLoader)
      val __successData : LessonSuccessUiModel?
      if (bundle.containsKey("successData")) {
        if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          // The untyped get result is cast to a nullable type, so a stored null passes the cast
          // and is caught by the check below.
          __successData = bundle.get("successData") as LessonSuccessUiModel?
        } else {
          throw UnsupportedOperationException(LessonSuccessUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected, because the model property is non-null.
        if (__successData == null) {
          throw IllegalArgumentException("Argument \"successData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successData\" is missing and does not have an android:defaultValue")
      }
      return TaskPassedCongratsFragmentArgs(__successData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaskPassedCongratsFragmentArgs {
      val __successData : LessonSuccessUiModel?
      if (savedStateHandle.contains("successData")) {
        if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          __successData = savedStateHandle.get<LessonSuccessUiModel?>("successData")
        } else {
          throw UnsupportedOperationException(LessonSuccessUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successData == null) {
          throw IllegalArgumentException("Argument \"successData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successData\" is missing and does not have an android:defaultValue")
      }
      return TaskPassedCongratsFragmentArgs(__successData)
    }
  }
}
