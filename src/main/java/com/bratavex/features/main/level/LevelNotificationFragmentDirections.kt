/*
 * Builds the navigation actions available from the level notification screen, each returned as a
 * NavDirections for a NavController. The exam action carries a possibly null ExamQuestion and a
 * userLevel string in its argument Bundle, and the why-to-register action carries no arguments.
 * The other functions forward to MainGraphDirections, so graph-wide actions are reachable from
 * this screen's own entry point. The private constructor stops the class from being instantiated,
 * so callers use only the companion functions.
 */
package com.bratavex.features.main.level

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.data.entities.UserLevel
import java.io.Serializable

class LevelNotificationFragmentDirections private constructor() {
    /**
     * Pairs the exam destination's action id with its two arguments; because this is a data class,
     * two instances built with equal arguments compare equal.
     */
    private data class ActionLevelNotificationFragmentToExamLevelFragment(
        val startQuestion: ExamQuestion?,
        val userLevel: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_levelNotificationFragment_to_examLevelFragment

        /**
         * A new Bundle is created on every read, so changes a caller makes to one returned Bundle
         * do not carry over to the next.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("userLevel", this.userLevel)
                // A null startQuestion is still stored under its key as null, so the destination
                // sees the key present with no value. The same Parcelable-first order applies
                // here, and a type implementing neither interface throws when the arguments are
                // read, not when the action is created.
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
    }

    companion object {
        fun actionLevelNotificationFragmentToExamLevelFragment(
            startQuestion: ExamQuestion?,
            userLevel: String = ""
        ): NavDirections = ActionLevelNotificationFragmentToExamLevelFragment(startQuestion,
                userLevel)

        fun actionLevelNotificationFragmentToWhyToRegisterFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_levelNotificationFragment_to_whyToRegisterFragment)

        fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
                MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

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
                MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

        /**
         * userLevel and progress are passed through unchanged, and progress defaults to 1, as in
         * LevelNotificationFragmentArgs.
         */
        fun actionGlobalLevelNotificationFragment2(
            userLevel: UserLevel,
            progress: Int = 1
        ): NavDirections =
                MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

        fun actionGlobalUpdatePasswordFragment(): NavDirections =
                MainGraphDirections.actionGlobalUpdatePasswordFragment()

        fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
                MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
    }
}
