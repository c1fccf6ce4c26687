/*
 * Supplies NavDirections for leaving the password-update screen. The one local action goes to the
 * main lessons destination and carries previousFragmentId in its arguments Bundle. The global
 * actions forward their parameters unchanged to MainGraphDirections. Callers reach all of them
 * through the companion functions, because the class itself cannot be instantiated.
 */
package com.bratavex.features.main.auth.update_password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class UpdatePasswordFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same previousFragmentId compare equal;
   * previousFragmentId is 0 when the caller omits it.
   */
  private data class ActionUpdatePasswordFragmentToMainLessonsFragment(
    val previousFragmentId: Int = 0
  ) : NavDirections {
    override val actionId: Int =
      R.id.action_updatePasswordFragment_to_mainLessonsFragment

    /**
     * Builds a new Bundle on every read, so changes to one returned Bundle do not reach later
     * reads; for example previousFragmentId = 3 yields a Bundle holding previousFragmentId=3 under
     * that exact key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("previousFragmentId", this.previousFragmentId)
        return result
      }
  }

  companion object {
    /**
     * Exposes the private action class only as the NavDirections interface, so callers cannot
     * build or inspect it directly.
     */
    fun actionUpdatePasswordFragmentToMainLessonsFragment(previousFragmentId: Int = 0):
        NavDirections = ActionUpdatePasswordFragmentToMainLessonsFragment(previousFragmentId)

    fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    fun actionGlobalDictionaryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDictionaryFragment()

    fun actionGlobalAllInOneFragment(): NavDirections =
        MainGraphDirections.actionGlobalAllInOneFragment()

    fun actionGlobalShopFragment(): NavDirections = MainGraphDirections.actionGlobalShopFragment()

    fun actionGlobalProfileFullFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFullFragment()

    fun actionGlobalInternetConnectionLostFragment(): NavDirections =
        MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    fun actionGlobalLoadingScreenDialog(): NavDirections =
        MainGraphDirections.actionGlobalLoadingScreenDialog()

    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1 here, whereas previousFragmentId elsewhere defaults to 0.
     */
    fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1): NavDirections =
        MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

    fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
