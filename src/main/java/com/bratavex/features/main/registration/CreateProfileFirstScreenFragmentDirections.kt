/*
 * Builds the NavDirections used to leave the create-profile first screen: one local action to the
 * mail screen carrying two progress ints, plus wrappers that forward to the graph-wide actions in
 * MainGraphDirections. Callers only ever see the NavDirections interface, because the concrete
 * action class is private and the outer class has a private constructor, so all access goes
 * through the companion object.
 */
package com.bratavex.features.main.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class CreateProfileFirstScreenFragmentDirections private constructor() {
  /**
   * As a data class it gets structural equals, so two actions with the same progress values
   * compare equal.
   */
  private data class ActionCreateProfileFirstScreenFragmentToEnterMailFragment(
    public val currentProgress: Int = 1,
    public val maxProgress: Int = 1,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createProfileFirstScreenFragment_to_enterMailFragment

    /**
     * Builds a fresh Bundle on every read; with the defaults both keys hold 1, while the call with
     * (1,5) yields currentProgress 1 and maxProgress 5.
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
    /**
     * These defaults mirror the constructor's, so a call with no arguments still writes both
     * Bundle keys with 1.
     */
    public fun actionCreateProfileFirstScreenFragmentToEnterMailFragment(currentProgress: Int = 1,
        maxProgress: Int = 1): NavDirections =
        ActionCreateProfileFirstScreenFragmentToEnterMailFragment(currentProgress, maxProgress)

    /**
     * When the caller omits previousFragmentId, the default of 0 is forwarded unchanged.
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

    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
        progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
