/*
 * Builds the navigation actions that the passed-task congratulations screen hands to the
 * navigation controller, each pairing a destination id from R.id with an argument Bundle built on
 * demand. Three actions belong to this screen and are backed by private data classes; the rest
 * forward to MainGraphDirections for graph-wide actions. The constructor is private, so callers
 * reach only the companion factories, which return the NavDirections interface and keep the
 * concrete classes hidden. Because the actions are data classes, two actions with equal arguments
 * compare equal.
 */
package com.bratavex.features.main.tasks.congrats.passed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel
import com.bratavex.features.main.tasks.DailyGoalUiModel
import java.io.Serializable

class TaskPassedCongratsFragmentDirections private constructor() {
    private data class ActionPassedTaskCongratsFragmentToEnterMail(
        val currentProgress: Int = 1,
        val maxProgress: Int = 1
    ) : NavDirections{
        override val actionId: Int = R.id.action_passedTaskCongratsFragment_to_enterMail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle keys must match the argument names the destination reads; when the
                // caller omits them, both values default to 1.
                result.putInt("currentProgress", this.currentProgress)
                result.putInt("maxProgress", this.maxProgress)
                return result
            }
    }

    private data class ActionPassedTaskCongratsFragmentToDailyGoalAchieved(
        val dailyGoal: DailyGoalUiModel,
        val userLevel: String = ""
    ) : NavDirections{
        override val actionId: Int = R.id.action_passedTaskCongratsFragment_to_dailyGoalAchieved
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class DailyGoalUiModel, not at the runtime
                // object, so every call takes the same branch. Parcelable is tried first, so a
                // type implementing both interfaces is stored as Parcelable. If it implements
                // neither, the exception is thrown when the arguments are read, not when the
                // action is created.
                if (Parcelable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
                    result.putParcelable("dailyGoal", this.dailyGoal as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DailyGoalUiModel::class.java)) {
                    result.putSerializable("dailyGoal", this.dailyGoal as Serializable)
                } else {
                    throw UnsupportedOperationException(DailyGoalUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The default empty string is stored under the key as it is, not left out of the
                // Bundle.
                result.putString("userLevel", this.userLevel)
                return result
            }
    }

    /**
     * Unlike the daily-goal action, userLevel has no default here, so every caller must supply a
     * level string.
     */
    private data class ActionPassedTaskCongratsFragmentToNewLevelFragment(
        val userLevel: String
    ) : NavDirections{
        override val actionId: Int = R.id.action_passedTaskCongratsFragment_to_newLevelFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userLevel", this.userLevel)
                return result
            }
    }

    companion object {
        fun actionPassedTaskCongratsFragmentToEnterMail(
            currentProgress: Int = 1,
            maxProgress: Int = 1
        ): NavDirections = ActionPassedTaskCongratsFragmentToEnterMail(currentProgress =
        currentProgress, maxProgress = maxProgress)

        fun actionPassedTaskCongratsFragmentToDailyGoalAchieved(
            dailyGoal: DailyGoalUiModel,
            userLevel: String = ""
        ): NavDirections = ActionPassedTaskCongratsFragmentToDailyGoalAchieved(dailyGoal =
        dailyGoal, userLevel = userLevel)

        fun actionPassedTaskCongratsFragmentToNewLevelFragment(userLevel: String): NavDirections =
            ActionPassedTaskCongratsFragmentToNewLevelFragment(userLevel = userLevel)

        /**
         * When the caller gives no previous fragment, 0 is passed through to the global action.
         */
        fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
            MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId =
            previousFragmentId)

        fun actionGlobalDictionaryFragment(): NavDirections =
            MainGraphDirections.actionGlobalDictionaryFragment()

        fun actionGlobalAllInOneFragment(): NavDirections =
            MainGraphDirections.actionGlobalAllInOneFragment()

        fun actionGlobalShopFragment(): NavDirections =
            MainGraphDirections.actionGlobalShopFragment()

        fun actionGlobalProfileFullFragment(): NavDirections =
            MainGraphDirections.actionGlobalProfileFullFragment()

        fun actionGlobalInternetConnectionLostFragment(): NavDirections =
            MainGraphDirections.actionGlobalInternetConnectionLostFragment()

        fun actionGlobalLoadingScreenDialog(): NavDirections =
            MainGraphDirections.actionGlobalLoadingScreenDialog()

        fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
            MainGraphDirections.actionNavigateToTheoryFragment(themeId = themeId, titleTheme =
            titleTheme)

        /**
         * This global action takes the UserLevel type, whereas the local actions above carry the
         * level as a String.
         */
        fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
                NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel
            = userLevel, progress = progress)

        fun actionGlobalUpdatePasswordFragment(): NavDirections =
            MainGraphDirections.actionGlobalUpdatePasswordFragment()

        fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
            MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
    }
}
