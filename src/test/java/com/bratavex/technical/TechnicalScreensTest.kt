/*
 * Checks the app's technical screens: connectivity broadcasts leading to and from a
 * connection-lost screen, a local server answering 500 to a login, and accelerometer shakes
 * opening a feedback sheet. Most tests start as a first run on the intro pager. The server test
 * instead marks the intro as passed, points the app at the server through a system property and
 * goes through the login screens. Shakes are sent through Robolectric's shadow SensorManager,
 * where withAccelerometer must add the sensor before getDefaultSensor in shakeForFeedback can
 * return it.
 */
package com.bratavex.technical

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.bratavex.AppTest
import com.bratavex.R
import com.bratavex.data.DataSourceRulesTest
import com.bratavex.data.preferences.SharedManager
import com.bratavex.features.main.MainActivity
import com.bratavex.features.main.dialog.default_.alice_blue.AliceBlueDialogFragment
import com.bratavex.features.main.technical_screens.fragments.TechnicalDifficultiesDialog
import com.bratavex.features.main.technical_screens.fragments.feedback.BottomSheetFeedBackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Connection lost, server error, feedback by shaking. */
class TechnicalScreensTest : AppTest() {

    /**
     * A first run with no flags set lands on the intro pager after the 2100 ms idle.
     */
    private fun firstRunOnIntro(): MainActivity = launch().also {
        idle(2100)
        it.waitForScreen(R.id.onBoardingViewPagerFragment)
    }

    @Test
    fun connectionLossShowsItsScreenAndReconnectPopsIt() {
        val activity = firstRunOnIntro()

        // A connectivity broadcast that reports no connectivity must move the app to the
        // connection-lost screen.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)
            .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        activity.waitForScreen(R.id.internetConnectionLostFragment)

        // The same action without the extra reads as connected again, and the lost screen is
        // popped back to the intro.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        activity.waitForScreen(R.id.onBoardingViewPagerFragment)

        // a later "connected" broadcast, such as the one each start brings, pops nothing
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idles so any reaction to the extra broadcast happens before the destination is checked.
        idle()
        assertEquals(R.id.onBoardingViewPagerFragment, activity.nav.currentDestination?.id)
    }

    /** Also: screens behind the current one, or the same screen shown again, open no extra dialog. */
    @Test
    fun serverErrorOnLoginOpensOneTechnicalDifficultiesDialog() = DataSourceRulesTest.Server(500 to """{"message":"Server Error"}""").use { server ->
        System.setProperty("bratavex.server", server.url)
        (app as DIAware).direct.instance<SharedManager>().setUserPassedIntro(true)
        val activity = launch()
        idle(2100)
        activity.waitForScreen(R.id.logOrRegistrationFragment)
        activity.click(R.id.btn_i_have_account)
        activity.waitForScreen(R.id.authFragment)
        activity.click(R.id.tvForgotPassword)
        activity.waitForScreen(R.id.forgotPasswordFragment)
        // Going to forgot-password and back leaves a screen behind the back stack and shows the
        // auth screen a second time, the two cases that must not add a dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen(R.id.authFragment)

        activity.findViewById<EditText>(R.id.enter_email_text_view).setText("user@example.com")
        activity.findViewById<EditText>(R.id.enter_password_text_view).setText("secret1")
        activity.click(R.id.sign_in_button)

        // The dialogs are counted in the nav host's child fragment manager, where
        // TechnicalDifficultiesDialog instances are added.
        val navHostFragments = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        fun dialogs() = navHostFragments.fragments.filterIsInstance<TechnicalDifficultiesDialog>()
        waitUntil("technical difficulties dialog") { dialogs().any { it.dialog?.isShowing == true } }
        // Idles half a second after the first dialog shows, so a duplicate would have time to
        // appear before the count of one is checked.
        idle(500)
        assertEquals(1, dialogs().size)
        dialogs().single().requireView().findViewById<View>(R.id.done_button).performClick()
        waitUntil("dialog closed") { dialogs().isEmpty() }
    }

    private fun shakeForFeedback(activity: MainActivity): BottomSheetFeedBackFragment {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // A resting reading near gravity and then a jump to 30 on the z axis, both sent to every
        // registered listener as successive readings.
        for (z in listOf(9.8f, 30f)) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, z)).build())
        }
        // The sheet is found by its class name as tag and must have a view before it is returned.
        waitUntil("feedback sheet") {
            (activity.supportFragmentManager.findFragmentByTag(BottomSheetFeedBackFragment::class.java.name) as? BottomSheetFeedBackFragment)?.view != null
        }
        return activity.supportFragmentManager.findFragmentByTag(BottomSheetFeedBackFragment::class.java.name) as BottomSheetFeedBackFragment
    }

    private fun withAccelerometer() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    @Test
    fun shakeOpensFeedbackWhoseSendNeedsEnoughTextAndShowsThanks() {
        withAccelerometer()
        val activity = firstRunOnIntro()
        val sheet = shakeForFeedback(activity)
        val text = sheet.requireView().findViewById<EditText>(R.id.et_feedback_message)
        val send = sheet.requireView().findViewById<View>(R.id.btn_continue)

        // Two characters keep send disabled, while a longer sentence enables it; the length in
        // between that flips it is not checked here.
        text.setText("ab")
        assertFalse(send.isEnabled)
        text.setText("Lessons are great")
        assertTrue(send.isEnabled)
        send.performClick()

        // The thanks screen follows the stand-in's answer to POST errors.
        activity.waitForScreen(R.id.thanksForFeedbackFragment)
        // The sheet must also be removed, not just covered by the thanks screen.
        waitUntil("sheet closed") { !sheet.isAdded }
    }

    @Test
    fun feedbackTheServerRejectsShowsAnErrorInsteadOfThanks() {
        withAccelerometer()
        val activity = firstRunOnIntro()
        val sheet = shakeForFeedback(activity)
        // A message of only spaces is sent; the expected outcome is an AliceBlueDialogFragment
        // error, with no thanks screen.
        sheet.requireView().findViewById<EditText>(R.id.et_feedback_message).setText("   ")
        sheet.requireView().findViewById<View>(R.id.btn_continue).performClick()

        waitUntil("error dialog") {
            activity.supportFragmentManager.fragments.any { it is AliceBlueDialogFragment && it.dialog?.isShowing == true }
        }
        // The sheet is gone and navigation stays on the intro, so the rejection did not move to
        // the thanks destination.
        assertFalse(sheet.isAdded)
        assertEquals(R.id.onBoardingViewPagerFragment, activity.nav.currentDestination?.id)
    }
}
