/*
 * Builds NavDirections objects that pair a navigation action id with a Bundle of arguments for
 * leaving the not-passed task congrats screen. Three private data classes each tie one local
 * action id to the arguments it packs. The companion object is the only way to create them, and it
 * also forwards graph-wide actions to MainGraphDirections. Callers hand the returned NavDirections
 * to a navigation controller, which reads actionId and arguments.
 */
package com.bratavex.features.main.tasks.congrats.not_passed

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel
import com.bratavex.features.main.tasks.DailyGoalUiModel
import java.io.Serializable

/**
 * The private constructor means instances are never made; only the companion factories are used.
 */
public class TaskNotPassedCongratsFragmentDirections private constructor() {
  /**
   * Both progress values default to 1, so a call with no arguments yields a Bundle with
   * currentProgress=1 and maxProgress=1.
   */
  private data class ActionNotPassedTaskCongratsFragmentToEnterMail(
    public val currentProgress: Int = 1,
    public val maxProgress: Int = 1,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notPassedTaskCongratsFragment_to_enterMail

    /**
     * The getter runs on every access and returns a new Bundle each time instead of a cached one.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads, or the destination finds
        // the values missing.
        result.putInt("currentProgress", this.currentProgress)
        result.putInt("maxProgress", this.maxProgress)
        return result
      }
  }

  private data class ActionNotPassedTaskCongratsFragmentToDailyGoalAchieved(
    public val dailyGoal: DailyGoalUiModel,
    public val userLevel: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notPassedTaskCongratsFragment_to_dailyGoalAchieved

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check is made on the class, not the instance, to choose Bundle storage; if
        // DailyGoalUiModel implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
          result.putParcelable("dailyGoal", this.dailyGoal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
          result.putSerializable("dailyGoal", this.dailyGoal as Serializable)
        } else {
          // This branch runs only if DailyGoalUiModel implements neither interface, so the failure
          // surfaces when arguments is read, not when the object is built.
          throw UnsupportedOperationException(DailyGoalUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // userLevel is the empty string when the factory is called without it.
        result.putString("userLevel", this.userLevel)
        return result
      }
  }

  /**
   * Unlike the daily-goal action, userLevel has no default here and must be given.
   */
  private data class ActionNotPassedTaskCongratsFragmentToNewLevelFragment(
    public val userLevel: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notPassedTaskCongratsFragment_to_newLevelFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("userLevel", this.userLevel)
        return result
      }
  }

  /**
   * Local factories wrap the private classes, while global ones delegate unchanged to
   * MainGraphDirections, so their ids and arguments are defined there.
   */
  public companion object {
    public fun actionNotPassedTaskCongratsFragmentToEnterMail(
      currentProgress: Int = 1,
      maxProgress: Int = 1,
    ): NavDirections =
        ActionNotPassedTaskCongratsFragmentToEnterMail(currentProgress, maxProgress)

    public fun actionNotPassedTaskCongratsFragmentToDailyGoalAchieved(dailyGoal: DailyGoalUiModel,
        userLevel: String = ""): NavDirections =
        ActionNotPassedTaskCongratsFragmentToDailyGoalAchieved(dailyGoal, userLevel)

    public fun actionNotPassedTaskCongratsFragmentToNewLevelFragment(userLevel: String):
        NavDirections = ActionNotPassedTaskCongratsFragmentToNewLevelFragment(userLevel)

    /**
     * previousFragmentId defaults to 0 and is passed through as is.
     */
    public fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    public fun actionGlobalDictionaryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDictionaryFragment()

    public fun actionGlobalAllInOneFragment(): NavDirections =
        MainGraphDirections.actionGlobalAllInOneFragment()

    public fun actionGlobalShopFragment(): NavDirections =
        MainGraphDirections.actionGlobalShopFragment()

    public fun actionGlobalProfileFullFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFullFragment()

    public fun actionGlobalInternetConnectionLostFragment(): NavDirections =
        MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    public fun actionGlobalLoadingScreenDialog(): NavDirections =
        MainGraphDirections.actionGlobalLoadingScreenDialog()

    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String):
        NavDirections = MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    public fun
        actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
        progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
