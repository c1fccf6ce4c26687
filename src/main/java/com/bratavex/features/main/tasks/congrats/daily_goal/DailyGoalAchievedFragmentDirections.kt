/*
 * Builds the NavDirections available from the daily-goal screen. One local action opens the
 * new-level screen and carries userLevel in its Bundle. The other functions delegate to
 * MainGraphDirections for graph-wide actions, passing their parameters through unchanged. The
 * constructor is private, so callers use only the companion functions.
 */
package com.bratavex.features.main.tasks.congrats.daily_goal

import android.os.Bundle

import androidx.navigation.NavDirections

import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class DailyGoalAchievedFragmentDirections private constructor() {
  private data class ActionDailyGoalAchievedFragmentToNewLevelFragment(
    val userLevel: String
  ) : NavDirections {
    /**
     * actionId selects the navigation action, and arguments supplies its Bundle. A fresh Bundle is
     * built on every read of arguments.
     */
    override val actionId: Int = R.id.action_dailyGoalAchievedFragment_to_newLevelFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "userLevel" must match the one the destination reads. DailyGoalAchievedFragment
        // calls this action only with a non-empty level.
        result.putString("userLevel", this.userLevel)
        return result
      }
  }

  companion object {
    fun actionDailyGoalAchievedFragmentToNewLevelFragment(userLevel: String): NavDirections =
        ActionDailyGoalAchievedFragmentToNewLevelFragment(userLevel)

    /**
     * If callers omit them, previousFragmentId defaults to 0 here, and progress defaults to 1 in
     * the level-notification shortcut. These defaults are forwarded as given.
     */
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

    fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1): NavDirections =
        MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

    fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
