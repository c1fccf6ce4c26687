/*
 * Hosts the app's main navigation graph and keeps its bottom navigation bar, deep links,
 * connectivity screen and status bar in step with the current destination. onCreate wires the
 * NavController to the bottom bar and routes item taps through global graph actions. A receiver
 * registered between onStart and onStop pushes a connection-lost screen when connectivity drops
 * and pops it once it returns. The activity also passes interstitial ad requests to
 * AdvertisingManager and briefly shows a letter hint for the alphabet scroll bar.
 */
package com.bratavex.features.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseActivity
import com.bratavex.core.library.utills.ShakeScreenLifecycleDelegate
import com.bratavex.databinding.ActivityMainBinding
import com.bratavex.features.main.ads.AdsShower
import com.bratavex.features.main.ads.AdvertisingManager
import com.bratavex.features.main.all_in_one.AllInOneFragment
import com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar.AlphabetScrollBarHint
import com.bratavex.features.main.lessons.LessonsFragment
import com.bratavex.features.main.profile.full.ProfileFullFragment
import com.bratavex.features.main.shop.ShopFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance

class MainActivity : BaseActivity<ActivityMainBinding>(), AdsShower, AlphabetScrollBarHint {

    private companion object {
        private const val CHANGE_PASSWORD_SCHEME = "change-password"
    }

    /**
     * Resolved lazily because the nav host fragment only exists after the layout is set; its first
     * use here comes after super.onCreate.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private val advertisingManager by instance<AdvertisingManager>()

    /**
     * Added as a lifecycle observer in onCreate, so it receives the activity's lifecycle events
     * from then on.
     */
    private val sensorLifecycleListener: DefaultLifecycleObserver by ShakeScreenLifecycleDelegate()

    /**
     * Set when the connection-lost screen has been pushed, so that only a broadcast arriving after
     * a drop pops the back stack.
     */
    private var isInternetConnectionFallen = false

    //alphabet hint
    private var alphabetScrollBarHintHidingJob: Job? = null

    override fun setupViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(sensorLifecycleListener)
        binding.bottomNav.setupWithNavController(navController)
        if (savedInstanceState == null) checkReceivedUrls()
        // Non-fragment destinations cast to null, and a null class name is never in the list, so
        // the bar is hidden on them.
        navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            hideBottomNavigationViewOnScreens(destination as? FragmentNavigator.Destination)
        }
        // This replaces the item listener that setupWithNavController installed, so taps navigate
        // through the global actions below instead. Each menu id is mapped to its graph
        // destination; for example, tapping marketFragment while shopFragment is current returns
        // false without navigating again.
        binding.bottomNav.setOnItemSelectedListener { item: MenuItem ->
            if (navController.currentDestination != when (item.itemId) {
                    R.id.profileFragment -> R.id.profileFullFragment
                    R.id.marketFragment -> R.id.shopFragment
                    R.id.lessonsFragment -> R.id.mainLessonsFragment
                    R.id.allInOneFragment -> R.id.allInOneFragment2
                    else -> null
                }?.let { navController.findDestination(it) }
            ) {
                // Returning true lets the tapped item be shown as selected; an unknown id returns
                // false and leaves the selection unchanged.
                when (item.itemId) {
                    R.id.profileFragment -> {
                        navController.navigate(MainGraphDirections.actionGlobalProfileFullFragment()); true
                    }

                    R.id.marketFragment -> {
                        navController.navigate(MainGraphDirections.actionGlobalShopFragment()); true
                    }

                    R.id.lessonsFragment -> {
                        navController.navigate(MainGraphDirections.actionGlobalMainLessonsFragment()); true
                    }

                    R.id.allInOneFragment -> {
                        navController.navigate(MainGraphDirections.actionGlobalAllInOneFragment()); true
                    }

                    else -> false
                }
            } else {
                false
            }
        }
    }

    /**
     * Any launch URI containing "change-password" opens the password update screen. This runs on
     * first creation (not re-creation) and for every new intent.
     */
    private fun checkReceivedUrls() {
        intent?.data?.toString()?.let {
            if (it.contains(CHANGE_PASSWORD_SCHEME)) {
                navController.navigate(MainGraphDirections.actionGlobalUpdatePasswordFragment())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so connectivity changes are only handled while the
        // activity is visible.
        registerReceiver(
            connectionStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(connectionStateReceiver)
    }

    private var connectionStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val noConnection = intent.getBooleanExtra(
                ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                false
            )
            // A drop navigates to the lost screen; a restored connection pops it only if it was
            // pushed, and any other broadcast does nothing.
            when {
                noConnection -> {
                    val action =
                        MainGraphDirections.actionGlobalInternetConnectionLostFragment()
                    navController.navigate(action)
                    isInternetConnectionFallen = true
                }

                isInternetConnectionFallen -> {
                    navController.popBackStack()
                    isInternetConnectionFallen = false
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Kept as the activity's intent, so UpdatePasswordFragment reads the new link's token
        this.intent = intent
        // The password screen is opened first, then the NavController gets the same intent to
        // resolve any graph deep link it matches.
        checkReceivedUrls()
        navController.handleDeepLink(intent)
    }

    override fun initInterstitialAds(onAdWatched: () -> Unit) {
        // The callback is stored before the ad loads, so the manager has it by the time an ad is
        // watched.
        advertisingManager.onAdWatched = onAdWatched
        advertisingManager.initInterstitialAds()
    }

    override fun showInterstitialAds() {
        advertisingManager.showInterstitialAds(this)
    }

    // The bottom navigation is shown only on the top-level screens
    private fun hideBottomNavigationViewOnScreens(destination: FragmentNavigator.Destination?) {
        // For example, a destination whose class is ShopFragment shows the bar, while
        // UpdatePasswordFragment's destination hides it.
        val screensWithBottomNav = listOf(
            LessonsFragment::class.java.name, //Lessons screen
            ShopFragment::class.java.name, //Shop screen
            ProfileFullFragment::class.java.name, //Profile screen
            AllInOneFragment::class.java.name //All in one screen
        )
        with(binding) {
            bottomNav.visibility =
                if (destination?.className in screensWithBottomNav) View.VISIBLE else View.GONE
        }
    }

    fun setSelectedItemBottomNavView(itemId: Int) {
        // itemId must belong to the bottom menu, because findItem returns null for any other id.
        binding.bottomNav.menu.findItem(itemId).isChecked = true
    }

    fun updateStatusBarColor(isDark: Boolean) {
        // isDark true gives color_blue_main, false gives white.
        window.statusBarColor = ContextCompat.getColor(
            applicationContext,
            if (isDark) R.color.color_blue_main else R.color.white
        )
    }

    //Fun for alphabet scroll bar (all in one screen)
    override fun show(letter: String, globalY: Int) {
        with(binding.alphabetScrollBarHint.textHint) {
            text = letter
            y = globalY.toFloat()
            visibility = View.VISIBLE
        }
        // Cancelling the earlier job restarts the timer, so the hint hides 1000 ms after the
        // latest call; calls at 0 and 600 ms hide it at 1600 ms.
        alphabetScrollBarHintHidingJob?.cancel()
        alphabetScrollBarHintHidingJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            binding.alphabetScrollBarHint.textHint.visibility = View.GONE
        }
    }
}
