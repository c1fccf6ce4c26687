/*
 * Builds the navigation actions that leave the profile screen. Each NavDirections pairs an action
 * id with a Bundle of arguments that the navigation component uses to reach the target
 * destination. Actions without arguments are wrapped in ActionOnlyNavDirections. The enter-mail
 * action carries two progress integers in its own type. The global actions are forwarded unchanged
 * to MainGraphDirections.
 */
package com.bratavex.features.main.profile.full

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

/**
 * The constructor is private, so instances are never made; callers use only the companion
 * functions.
 */
@Suppress("ObjectPropertyName", "UndocumentedPublicProperty", "ClassName")
public class ProfileFullFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same currentProgress and maxProgress compare equal;
   * being private, it can only be obtained through the companion factory.
   */
  private data class ActionProfileFullFragmentToEnterMailFragment(
    public val currentProgress: Int = 1,
    public val maxProgress: Int = 1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFullFragment_to_enterMailFragment

    /**
     * A new Bundle is built on each access, and its keys must match the argument names the target
     * destination reads; for example, calling the factory with no arguments puts 1 under both
     * keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("currentProgress", this.currentProgress)
        result.putInt("maxProgress", this.maxProgress)
        return result
      }
  }

  public companion object {
    public fun actionProfileFullFragmentToProfileSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFullFragment_to_profileSettingsFragment)

    public fun actionProfileFullFragmentToAchievementsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFullFragment_to_achievementsFragment)

    /**
     * ProfileFullFragment calls this with no arguments, so both values fall back to 1.
     */
    public
        fun actionProfileFullFragmentToEnterMailFragment(currentProgress: Int = 1, maxProgress: Int
        = 1): NavDirections = ActionProfileFullFragmentToEnterMailFragment(currentProgress,
        maxProgress)

    public fun actionProfileFullFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFullFragment_to_authFragment)

    public fun actionProfileFullFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFullFragment_to_editProfileFragment)

    /**
     * From here down, each function forwards its arguments unchanged to MainGraphDirections, so
     * this screen can fire graph-wide actions through one type; previousFragmentId defaults to 0.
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

    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * userLevel is required; only progress has a default, which is 1.
     */
    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
        progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
