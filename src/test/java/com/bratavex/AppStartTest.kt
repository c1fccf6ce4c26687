/*
 * Drives the app from a cold start under Robolectric. A first run with nobody logged in reaches
 * the onboarding pager, and its skip button leads to the login-or-register screen. A logged-in
 * start lands on lessons, where each bottom tab is selected in turn and its start screen awaited.
 * Every test idles 2100 ms of looper time after launch before waiting for the destination that the
 * splash routes to.
 */
package com.bratavex

import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The splash routes by login state; the intro; LoginOrRegister; the four tabs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {

    /** Also README's start command: writes target/start.png and prints the screen reached. */
    @Test
    fun firstRunLandsOnIntro() {
        val activity = launch()
        idle(2100)
        activity.waitForScreen(R.id.onBoardingViewPagerFragment)
        activity.screenshot(File("target/start.png"))
        println("Screen reached: " + activity.nav.currentDestination?.label)
    }

    @Test
    fun skipOnIntroLeadsToLoginOrRegister() {
        val activity = launch()
        idle(2100)
        activity.waitForScreen(R.id.onBoardingViewPagerFragment)
        activity.click(R.id.scip_intro)
        activity.waitForScreen(R.id.logOrRegistrationFragment)
    }

    @Test
    fun loggedInStartLandsOnLessonsAndTabsSwitch() {
        // Registers and saves an account before launch, so the splash sees a logged-in user.
        loggedInUser()
        val activity = launch()
        idle(2100)
        activity.waitForScreen(R.id.mainLessonsFragment)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Each pair is a menu item and the destination it should show. The list ends on the
        // lessons tab, so the final assert checks that returning to the first tab brings back its
        // start screen.
        for ((item, screen) in listOf(
            R.id.profileFragment to R.id.profileFullFragment,
            R.id.marketFragment to R.id.shopFragment,
            R.id.allInOneFragment to R.id.allInOneFragment2,
            R.id.lessonsFragment to R.id.mainLessonsFragment,
        )) {
            bottomNav.selectedItemId = item
            activity.waitForScreen(screen)
        }
        assertEquals(R.id.mainLessonsFragment, activity.nav.currentDestination?.id)
    }
}
