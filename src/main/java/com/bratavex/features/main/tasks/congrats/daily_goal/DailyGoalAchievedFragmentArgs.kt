/*
 * Holds the two arguments of the daily-goal screen and converts them to and from a Bundle or
 * SavedStateHandle under the keys "dailyGoal" and "userLevel". dailyGoal is required and must be
 * non-null. userLevel falls back to an empty string when its key is absent, which the fragment
 * reads as no new level. The storage form of DailyGoalUiModel is chosen by a runtime class check,
 * and UnsupportedOperationException is thrown if the type is neither Parcelable nor Serializable.
 */
package com.bratavex.features.main.tasks.congrats.daily_goal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.bratavex.features.main.tasks.DailyGoalUiModel

import java.io.Serializable

data class DailyGoalAchievedFragmentArgs(
  val dailyGoal: DailyGoalUiModel,
  val userLevel: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // Each cast is reached only after its check succeeds.
    if (Parcelable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
      result.putParcelable("dailyGoal", this.dailyGoal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
      result.putSerializable("dailyGoal", this.dailyGoal as Serializable)
    } else {
      throw UnsupportedOperationException(DailyGoalUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // userLevel is always written, even when empty, so reading it back returns the stored value
    // instead of relying on the missing-key default.
    result.putString("userLevel", this.userLevel)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
      result.set("dailyGoal", this.dailyGoal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
      result.set("dailyGoal", this.dailyGoal as Serializable)
    } else {
      throw UnsupportedOperationException(DailyGoalUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("userLevel", this.userLevel)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DailyGoalAchievedFragmentArgs {
      // The class loader is set so that the app-defined DailyGoalUiModel can be unparcelled when
      // get is called.
      bundle.classLoader = DailyGoalAchievedFragmentArgs::class.java.classLoader
      val __dailyGoal : DailyGoalUiModel?
      if (bundle.containsKey("dailyGoal")) {
        if (Parcelable::class.java.isAssignableFrom(DailyGoalUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
          // Both storage forms are read through the untyped get plus a cast, so a value of some
          // other type under this key ends in a ClassCastException.
          __dailyGoal = bundle.get("dailyGoal") as DailyGoalUiModel?
        } else {
          throw UnsupportedOperationException(DailyGoalUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, whereas a missing userLevel key still
        // gets a default.
        if (__dailyGoal == null) {
          throw IllegalArgumentException("Argument \"dailyGoal\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dailyGoal\" is missing and does not have an android:defaultValue")
      }
      val __userLevel : String?
      if (bundle.containsKey("userLevel")) {
        __userLevel = bundle.getString("userLevel")
        if (__userLevel == null) {
          throw IllegalArgumentException("Argument \"userLevel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key yields the empty string, the same as the constructor default.
        __userLevel = ""
      }
      return DailyGoalAchievedFragmentArgs(__dailyGoal, __userLevel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DailyGoalAchievedFragmentArgs {
      val __dailyGoal : DailyGoalUiModel?
      if (savedStateHandle.contains("dailyGoal")) {
        if (Parcelable::class.java.isAssignableFrom(DailyGoalUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
          __dailyGoal = savedStateHandle.get<DailyGoalUiModel?>("dailyGoal")
        } else {
          throw UnsupportedOperationException(DailyGoalUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dailyGoal == null) {
          throw IllegalArgumentException("Argument \"dailyGoal\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dailyGoal\" is missing and does not have an android:defaultValue")
      }
      val __userLevel : String?
      if (savedStateHandle.contains("userLevel")) {
        __userLevel = savedStateHandle.get<String?>("userLevel")
        if (__userLevel == null) {
          throw IllegalArgumentException("Argument \"userLevel\" is marked as non-null but was passed a null value")
        }
      } else {
        __userLevel = ""
      }
      return DailyGoalAchievedFragmentArgs(__dailyGoal, __userLevel)
    }
  }
}
