/*
 * Builds the NavDirections for each navigation the shop screen can start. There is one shop-only
 * action, and the rest are global actions that pass their arguments straight to
 * MainGraphDirections. The private constructor leaves the companion functions as the only entry
 * points. The shop-to-premium action is a private data class that builds a fresh arguments Bundle
 * on every read.
 */
package com.bratavex.features.main.shop

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class ShopFragmentDirections private constructor() {
  companion object {
    /**
     * Action for navigating from shop to premium
     */
    public fun navigateFromShopToPremium(previousFragmentId: Int): NavDirections =
        NavigateFromShopToPremium(previousFragmentId)

    /**
     * The default of 0 is passed through unchanged when the caller gives no previous fragment id.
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
     * progress defaults to 1 and is forwarded as is, together with the user level.
     */
    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
        progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }

  private data class NavigateFromShopToPremium(
    val previousFragmentId: Int
  ) : NavDirections {
    /**
     * The navigation graph must define this action id and allow it from the current destination,
     * or navigating with it cannot succeed.
     */
    public override val actionId: Int = R.id.navigate_from_shop_to_premium

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination reads this value by the same string key, so the key must match
        // the argument name declared there.
        result.putInt("previousFragmentId", this.previousFragmentId)
        return result
      }
  }
}
