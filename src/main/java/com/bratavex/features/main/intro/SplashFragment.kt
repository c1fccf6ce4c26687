/*
 * Shows the splash screen: applies the stored locale on attach, then on every resume hands the
 * login state to SplashViewModel and follows whatever destination it emits after a two-second
 * pause.
 */
package com.bratavex.features.main.intro

import android.content.Context

import androidx.lifecycle.lifecycleScope

import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.library.extensions.setLocale
import com.bratavex.core.library.live_data.observe
import com.bratavex.data.account_manager.AccountManagerStorage
import com.bratavex.data.preferences.SettingsManager
import com.bratavex.databinding.FragmentSplashBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.instance

class SplashFragment : BaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    override var darkStatusBar: Boolean = true

    private val viewModel: SplashViewModel by viewModel()
    private val accountManagerStorage: AccountManagerStorage by instance()
    private val settingsManager: SettingsManager by instance()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, ahead of view creation, so later inflation happens under the stored
        // locale code.
        context.setLocale(settingsManager.localeCode)
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkNavigation(accountManagerStorage.isUserLoggedIn())
    }

    override fun setupObservers() {
        viewModel.run {
            super.setupObservers()
            observe(navDirection) {
                lifecycleScope.launch {
                    // lifecycleScope ties the 2000 ms wait to this fragment, so leaving before it
                    // ends cancels the navigation.
                    delay(SPLASH_DELAY)
                    navigate(it)
                }
            }
        }
    }

    companion object {
        private const val SPLASH_DELAY = 2000L
    }
}
