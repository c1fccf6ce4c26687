/*
 * Builds the navigation actions that leave the register-prompt screen. Two local actions pack
 * their properties into a Bundle under keys named like the properties. The other factories forward
 * unchanged to the graph-wide actions in MainGraphDirections. The data classes are private and the
 * outer constructor is private, so callers only ever receive NavDirections. Each read of arguments
 * builds a new Bundle from the current values.
 */
package com.bratavex.features.main.why_to_register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class WhyToRegisterFragmentDirections private constructor() {
  /**
   * Both progress values default to 1, so calling with no arguments yields 1 of 1.
   */
  private data class ActionWhyToRegisterFragmentToEnterMailFragment(
    public val currentProgress: Int = 1,
    public val maxProgress: Int = 1,
  ) : NavDirections {
    /**
     * Resource id of the navigation action this direction fires.
     */
    public override val actionId: Int =
        R.id.action_whyToRegisterFragment_to_enterMailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("currentProgress", this.currentProgress)
        result.putInt("maxProgress", this.maxProgress)
        return result
      }
  }

  /**
   * previousFragmentId defaults to 0 when the caller gives no origin.
   */
  private data class ActionWhyToRegisterFragmentToMainLessonsFragment(
    public val previousFragmentId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_whyToRegisterFragment_to_mainLessonsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("previousFragmentId", this.previousFragmentId)
        return result
      }
  }

  /**
   * The factory defaults mirror the data class defaults, so an empty call gives the same arguments
   * as the class defaults.
   */
  public companion object {
    public fun actionWhyToRegisterFragmentToEnterMailFragment(currentProgress: Int = 1, maxProgress:
        Int = 1): NavDirections = ActionWhyToRegisterFragmentToEnterMailFragment(currentProgress,
        maxProgress)

    public fun actionWhyToRegisterFragmentToMainLessonsFragment(previousFragmentId: Int = 0):
        NavDirections = ActionWhyToRegisterFragmentToMainLessonsFragment(previousFragmentId)

    /**
     * The global factories from here on only delegate to MainGraphDirections with the same
     * arguments. This keeps graph-wide destinations reachable through this screen's directions.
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

    /**
     * themeId and titleTheme have no defaults and must always be supplied.
     */
    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * userLevel is required; progress defaults to 1.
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
