/*
 * Exercises login, wrong password, password reset, password change, logout and Google sign-in end
 * to end against the backend that AppTest starts. Helpers create accounts directly through
 * AuthApi, launch MainActivity with the intro marked as passed, drive screens by view id, and wait
 * for dialogs or destinations. Assertions check the screen reached, the dialog text, the login
 * state in AccountManagerStorage, and the request lines the backend records. Password outcomes are
 * confirmed by calling performLogin directly rather than through the UI.
 */
package com.bratavex.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bratavex.AppTest
import com.bratavex.R
import com.bratavex.data.account_manager.AccountManagerStorage
import com.bratavex.data.api.AuthApi
import com.bratavex.data.api.response.auth.AuthRequest
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.preferences.SharedManager
import com.bratavex.features.main.MainActivity
import com.bratavex.features.main.bottom_sheet.PasswordRestoredBottomSheet
import com.bratavex.features.main.bottom_sheet.SingleButtonBottomSheet
import com.bratavex.features.main.dialog.default_.alice_blue.AliceBlueDialogFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in, wrong password, forgot/reset password by the mailed link, change password, log out. */
class AuthTest : AppTest() {

    /**
     * Resolves from the application's DI container, so a test works with the same bindings the app
     * uses.
     */
    private inline fun <reified T : Any> di(): T = (app as DIAware).direct.instance()

    /**
     * A getter, so each use resolves the storage again rather than keeping one instance for the
     * whole test.
     */
    private val accounts get() = di<AccountManagerStorage>()

    /** An account that exists on the stand-in only (this device is not logged in). */
    private fun serverUser(email: String = "ann@example.com", password: String = "secret123"): String {
        // The response is ignored and, unlike loggedInUser, no token is saved, so the account
        // exists on the server while the device stays logged out.
        runBlocking { di<AuthApi>().registerUser(RegisterRequest(email = email, name = "Ann", password = password)) }
        return email
    }

    /**
     * True only for a successful HTTP response, which lets a test check which password the server
     * currently accepts.
     */
    private fun canLogIn(email: String, password: String) =
        runBlocking { di<AuthApi>().performLogin(AuthRequest(email, password)) }.isSuccessful

    /**
     * Marking the intro as passed makes the splash skip onboarding; the idle lets it route before
     * callers wait for a screen.
     */
    private fun start(): MainActivity {
        di<SharedManager>().setUserPassedIntro(true)
        val activity = launch()
        idle(2100)
        return activity
    }

    /**
     * Waits until a showing dialog of type T is among the current screen's child fragments, then
     * returns the last fragment of that type.
     */
    private inline fun <reified T : DialogFragment> MainActivity.shown(): T {
        waitUntil(T::class.java.simpleName) {
            screen?.childFragmentManager?.fragments?.any { it is T && it.dialog?.isShowing == true } == true
        }
        return screen!!.childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /**
     * From the login-or-register screen, opens the email login form via the existing-account
     * button.
     */
    private fun MainActivity.toAuth() {
        waitForScreen(R.id.logOrRegistrationFragment)
        click(R.id.btn_i_have_account)
        waitForScreen(R.id.authFragment)
    }

    private fun MainActivity.logIn(email: String, password: String) {
        // type() idles after each field, so text watchers have run before the sign-in tap.
        type(R.id.enter_email_text_view, email)
        type(R.id.enter_password_text_view, password)
        click(R.id.sign_in_button)
    }

    private fun MainActivity.tab(item: Int, screen: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = item
        waitForScreen(screen)
    }

    /** The alert dialog on screen (waits for it; the modal progress is a dialog too, so it is skipped). */
    private fun shownAlert(): AlertDialog {
        // ShadowDialog lists dialogs that have been shown, dismissed ones included, hence the
        // isShowing filter on both the wait and the pick.
        waitUntil("an alert") { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        return ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
    }

    /**
     * android.R.id.message is the platform id of an AlertDialog's message view; the !! fails the
     * test if the dialog has none.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun logInKeepsTheTokenAndRelaunchLandsOnLessons() {
        val email = serverUser()
        val activity = start()
        activity.toAuth()
        activity.logIn(email, "secret123")
        activity.waitForScreen(R.id.mainLessonsFragment)
        assertTrue(accounts.isUserLoggedIn())

        // Finishing and launching a fresh activity checks that the login survives into a new
        // activity, not just the screen state in memory.
        activity.finish()
        val again = launch()
        idle(2100)
        again.waitForScreen(R.id.mainLessonsFragment)
    }

    @Test
    fun wrongPasswordStaysOnAuthWithTheError() {
        val email = serverUser()
        val activity = start()
        activity.toAuth()
        activity.logIn(email, "wrong-password")
        val dialog = activity.shown<AliceBlueDialogFragment>()
        assertEquals(activity.getString(R.string.error_invalid_email_password),
            dialog.requireView().findViewById<TextView>(R.id.message).text)
        // The failed login must leave the user on the form with nothing saved.
        assertEquals(R.id.authFragment, activity.nav.currentDestination?.id)
        assertFalse(accounts.isUserLoggedIn())
    }

    @Test
    fun forgottenPasswordIsResetFromTheMailedLink() {
        // The temp file is handed over through the backend.mailFile property before any request,
        // and the reset link is later read from it; finally clears the property so later tests are
        // unaffected.
        val mailFile = File.createTempFile("backend-mail", ".log").apply { deleteOnExit() }
        System.setProperty("backend.mailFile", mailFile.path)
        try {
            val email = serverUser()
            di<SharedManager>().setUserPassedIntro(true)
            // The controller is kept so newIntent can deliver the mailed link to the running
            // activity.
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            idle(2100)
            activity.toAuth()
            activity.click(R.id.tvForgotPassword)
            activity.waitForScreen(R.id.forgotPasswordFragment)
            activity.type(R.id.editRecoveryEmail, email)
            activity.click(R.id.done_button)
            val sheet = activity.shown<SingleButtonBottomSheet>()
            assertEquals(activity.getString(R.string.check_your_email), sheet.requireView().findViewById<TextView>(R.id.title).text)

            // Matches any address starting with http that contains change-password?token= followed
            // by word characters; the !! fails the test if no such link was written.
            val link = Regex("""http\S*change-password\?token=\w+""").find(mailFile.readText())!!.value
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            activity.waitForScreen(R.id.updatePasswordFragment)
            activity.type(R.id.editPassword, "brandnew99")
            activity.type(R.id.editConfirmPassword, "brandnew99")
            activity.click(R.id.btnNext)
            activity.waitForScreen(R.id.mainLessonsFragment)
            activity.shown<PasswordRestoredBottomSheet>()

            // Both checks are needed: the new password must work and the old one must be refused.
            assertTrue(canLogIn(email, "brandnew99"))
            assertFalse(canLogIn(email, "secret123"))
        } finally {
            System.clearProperty("backend.mailFile")
        }
    }

    @Test
    fun forgotPasswordRefusesABadMailLocallyAndAnUnknownOneFromTheServer() {
        val activity = start()
        activity.toAuth()
        activity.click(R.id.tvForgotPassword)
        activity.waitForScreen(R.id.forgotPasswordFragment)
        val incorrect = activity.getString(R.string.email_entered_incorrectly)

        // A value without an at sign is refused on the device, so no send-mail request may reach
        // the backend.
        activity.type(R.id.editRecoveryEmail, "no-at-sign")
        activity.click(R.id.done_button)
        shownAlert().run {
            assertEquals(incorrect, message())
            dismiss()
        }
        assertFalse(backend.requests.any { it.contains("restorePasswordSendMail") })

        // A well-formed but unknown address does reach the server, is refused there with the same
        // message, and no success sheet appears.
        activity.type(R.id.editRecoveryEmail, "nobody@example.com")
        activity.click(R.id.done_button)
        assertEquals(incorrect, shownAlert().message())
        assertTrue(backend.requests.contains("POST /v1/password/restorePasswordSendMail"))
        assertTrue(activity.screen!!.childFragmentManager.fragments.none { it is SingleButtonBottomSheet })
    }

    /** A cold start from a reset link: the splash must not take over; mismatched passwords stay local, a bad token is refused by the server. */
    @Test
    fun resetLinkRefusesMismatchedPasswordsAndAnUnknownToken() {
        di<SharedManager>().setUserPassedIntro(true)
        // A cold start with the reset link as the launch intent, using a token the server does not
        // know.
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "change-password?token=bogus")))
        idle(2100)
        activity.waitForScreen(R.id.updatePasswordFragment)
        activity.type(R.id.editPassword, "brandnew99")
        activity.type(R.id.editConfirmPassword, "brandnew98")
        activity.click(R.id.btnNext)
        shownAlert().run {
            assertEquals(activity.getString(R.string.passwords_do_not_match), message())
            dismiss()
        }
        // contains("restorePassword") also matches restorePasswordSendMail, so this rules out both
        // requests.
        assertFalse(backend.requests.any { it.contains("restorePassword") })

        activity.type(R.id.editConfirmPassword, "brandnew99")
        activity.click(R.id.btnNext)
        // Matching passwords pass the local check; the bogus token is then refused by the server
        // and the screen stays put.
        assertEquals(activity.getString(R.string.update_error), shownAlert().message())
        assertTrue(backend.requests.contains("POST /v1/password/restorePassword"))
        assertEquals(R.id.updatePasswordFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun changePasswordToTheCurrentOneIsRefused() {
        loggedInUser(password = "secret123")
        val activity = start()
        activity.waitForScreen(R.id.mainLessonsFragment)
        activity.tab(R.id.profileFragment, R.id.profileFullFragment)
        // Waits until the edit control is shown, which the test takes as the profile having
        // loaded.
        waitUntil("profile loaded") { activity.findViewById<View>(R.id.edit)?.isShown == true }
        activity.click(R.id.edit)
        activity.waitForScreen(R.id.editProfileFragment)
        activity.click(R.id.tvChange)
        activity.waitForScreen(R.id.changePasswordFragment)
        activity.type(R.id.enter_current_password_input_edit_text, "secret123")
        activity.type(R.id.enter_new_password_input_edit_text, "secret123")
        activity.type(R.id.confirm_password_input_edit_text, "secret123")
        activity.click(R.id.save_btn)
        val alert = shownAlert()
        assertEquals(activity.getString(R.string.same_passwords), alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals(R.id.changePasswordFragment, activity.nav.currentDestination?.id)
        // The request was sent, so the same_passwords title appears after the server's answer, and
        // the password is left unchanged.
        assertTrue(backend.requests.contains("PUT /v1/password"))
        assertTrue(canLogIn("user@example.com", "secret123"))
    }

    @Test
    fun logOutFromSettingsReturnsToLoginOrRegister() {
        loggedInUser()
        val activity = start()
        activity.waitForScreen(R.id.mainLessonsFragment)
        activity.tab(R.id.profileFragment, R.id.profileFullFragment)
        activity.click(R.id.settings)
        activity.waitForScreen(R.id.profileSettingsFragment)
        // Logging out must clear the saved login as well as change the screen.
        activity.click(R.id.logout_btn)
        activity.waitForScreen(R.id.logOrRegistrationFragment)
        assertFalse(accounts.isUserLoggedIn())
    }

    /**
     * From Google's sign-in result on (its screen can't run here): token exchange, googleAuth says
     * "user is not registered", so the app goes on to googleRegister and lands logged in on lessons.
     */
    @Test
    fun googleLogInOfANewAccountRegistersIt() {
        val activity = start()
        activity.toAuth()
        activity.click(R.id.enter_with_google_button)
        // The sign-in activity cannot run here, so the intent it would start is taken from the
        // shadow and answered with a default account.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()))
        activity.waitForScreen(R.id.mainLessonsFragment)
        assertTrue(accounts.isUserLoggedIn())
        // Only Google-related requests are kept, and their order must be token exchange, then
        // googleAuth, then googleRegister.
        assertEquals(listOf("POST /oauth2/v4/token/", "POST /v1/googleAuth", "POST /v1/googleRegister"),
            backend.requests.filter { it.contains("oauth2") || it.contains("google") })
    }

    /** A Google token exchange that fails (the server can't be reached) takes the progress away and shows the error. */
    @Test
    fun failedGoogleTokenExchangeShowsTheError() {
        val activity = start()
        activity.toAuth()
        // The shared helper stops the backend and checks the error dialog and progress; here the
        // test also checks that the user stays on the login form.
        activity.googleSignInWithTheServerDown(R.id.enter_with_google_button)
        assertEquals(R.id.authFragment, activity.nav.currentDestination?.id)
    }
}
