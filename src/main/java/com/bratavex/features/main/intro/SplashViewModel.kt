/*
 * Decides where the splash screen goes next and publishes that choice through navDirection for the
 * fragment to observe.
 */
package com.bratavex.features.main.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.preferences.SharedManager

class SplashViewModel(
    private val sharedManager: SharedManager,
) : BaseViewModel() {

    private var _navDirection = MutableLiveData<NavDirections>()
    val navDirection: LiveData<NavDirections>
        get() = _navDirection

    fun checkNavigation(isUserLoggedIn: Boolean) {
        // Order matters because the intro check wins over login state. A null or false flag goes
        // to the intro and marks it passed. On a first launch a logged-in user therefore sees the
        // intro, and the next call reaches the main screen.
        _navDirection.value = when {
            sharedManager.isUserPassedIntro() != true -> GO_TO_INTRO.also {
                sharedManager.setUserPassedIntro(true)
            }

            !isUserLoggedIn -> GO_TO_LOGIN_OR_REGISTRATION
            else -> GO_TO_MAIN_SCREEN
        }
    }

    companion object {
        val GO_TO_MAIN_SCREEN = SplashFragmentDirections.actionSplashFragmentToMainLessonsFragment()
        val GO_TO_LOGIN_OR_REGISTRATION = SplashFragmentDirections.actionSplashFragmentToLogOrRegistrationFragment()
        val GO_TO_INTRO = SplashFragmentDirections.actionSplashFragmentToOnBoardingViewPagerFragment()
    }
}
