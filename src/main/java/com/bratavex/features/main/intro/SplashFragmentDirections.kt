/*
 * Builds the NavDirections objects the splash screen can navigate with. Three actions start at the
 * splash screen itself; the rest forward to MainGraphDirections global actions, so every global
 * destination is reachable through this one class. Only the main-lessons action carries an
 * argument, and it is packed into a Bundle each time arguments is read.
 */
package com.bratavex.features.main.intro

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

/**
 * The private constructor leaves the companion as the only way to use this class.
 */
class SplashFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same previousFragmentId compare equal.
   */
  private data class ActionSplashFragmentToMainLessonsFragment(
    val previousFragmentId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_splashFragment_to_mainLessonsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("previousFragmentId", this.previousFragmentId)
        return result
      }
  }

  companion object {
    /**
     * Action-only directions carry no arguments, so their Bundle is empty.
     */
    fun actionSplashFragmentToOnBoardingViewPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingViewPagerFragment)

    fun actionSplashFragmentToLogOrRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_logOrRegistrationFragment)

    fun actionSplashFragmentToMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        ActionSplashFragmentToMainLessonsFragment(previousFragmentId)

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
     * progress defaults to 1, and both values are passed unchanged to the global action.
     */
    fun actionGlobalLevelNotificationFragment2(
      userLevel: UserLevel,
      progress: Int = 1
    ): NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
        progress)

    fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
