/*
 * Drives onboarding end to end under Robolectric. Each test starts logged out past the intro
 * through startLoggedOut, then walks the screens with MainActivity extensions that chain into one
 * another (toCheckLevel feeds toInputMail) and wait for each destination before acting. Assertions
 * check the UI and also what was persisted: goal ids read back from DailyGoalRepository, accounts
 * proven by logging in through AuthApi, and calls counted in backend.requests. Dependencies come
 * from the application's Kodein container through di(), so the test sees the instances the app
 * itself uses. Touch-driven widgets get synthetic down/up MotionEvent pairs, because performClick
 * would skip touch listeners and the enabled check.
 */
package com.bratavex.onboarding

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.bratavex.AppTest
import com.bratavex.R
import com.bratavex.data.account_manager.AccountManagerStorage
import com.bratavex.data.api.AuthApi
import com.bratavex.data.api.GoogleApi
import com.bratavex.data.api.request.register.RegisterByGoogleRequest
import com.bratavex.data.api.response.auth.AuthRequest
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenRequest
import com.bratavex.data.preferences.SharedManager
import com.bratavex.data.repositories.database.DailyGoalRepository
import com.bratavex.features.main.MainActivity
import com.bratavex.features.main.bottom_sheet.MainInfoBottomSheet
import com.bratavex.features.main.check_level.CheckLevelViewModel
import com.bratavex.features.main.exam_level.common.holders.AudioQuestionViewHolder
import com.bratavex.features.main.exam_level.common.holders.PairQuestionViewHolder
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Daily-goal survey, beginner or level test, registration by e-mail (and Google from the sign-in result). */
class OnboardingTest : AppTest() {

    /**
     * Resolves T from the application's DI container at call time; reified T keeps the type for
     * Kodein's lookup, and the cast fails if app does not implement DIAware.
     */
    private inline fun <reified T : Any> di(): T = (app as DIAware).direct.instance()

    /** A returning visitor who has seen the intro and is not logged in: the splash leads to LoginOrRegister. */
    private fun startLoggedOut(): MainActivity {
        // Must run before launch(): the intro flag decides where the splash sends the user.
        di<SharedManager>().setUserPassedIntro(true)
        val activity = launch()
        // Lets 2.1 s of main-looper time pass so the splash can move on before the destination is
        // awaited.
        idle(2100)
        activity.waitForScreen(R.id.logOrRegistrationFragment)
        return activity
    }

    /** A finger tap (down + up) on a row of [rv]; row selection listens to touches, not to clicks. */
    private fun tapRow(rv: RecyclerView, position: Int) {
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        // Row bounds are relative to rv, which is the frame rv.dispatchTouchEvent expects; a row
        // spanning x 0..1080 and y 200..360 is hit at (540, 280).
        val x = (row.left + row.right) / 2f
        val y = (row.top + row.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        // Both events share downTime t and the up is stamped 40 ms later, so the pair reads as a
        // short tap rather than a long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the handlers posted by the touch run before the caller checks the result.
        idle()
    }

    /** The bottom sheet / dialog of type [T] the current screen shows. */
    private inline fun <reified T : DialogFragment> MainActivity.shown(): T {
        // Counts only a fragment whose dialog is actually showing, so a T that is still attached
        // but dismissed or not yet created does not satisfy the wait.
        waitUntil(T::class.java.simpleName) {
            screen?.childFragmentManager?.fragments?.any { it is T && it.dialog?.isShowing == true } == true
        }
        // last() takes the most recently added T when a dismissed earlier instance is still in the
        // manager.
        return screen!!.childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    private fun DialogFragment.tap(id: Int) {
        // Searches the dialog's window, which works for bottom sheets and MaterialDatePicker
        // alike; performClick runs the listener without any touch or enabled check.
        requireDialog().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * first() suspends until the flow emits once, and only ids are kept, so a comparison such as
     * listOf(3) fails on a duplicate or an extra stored goal.
     */
    private fun storedGoalIds(): List<Int> = runBlocking { di<DailyGoalRepository>().getItems().first().map { it.id } }

    private fun MainActivity.toCheckLevel() {
        click(R.id.btn_start)
        waitForScreen(R.id.dailyGoalFragment)
        // Skipping the survey reaches the level check without storing any goal.
        click(R.id.btn_skip)
        waitForScreen(R.id.checkLevelFragment)
    }

    /** LoginOrRegister -> survey skipped -> "first time" -> skip sheet -> WhyToRegister -> register -> InputMail. */
    private fun MainActivity.toInputMail() {
        toCheckLevel()
        click(R.id.first_learn) // the include's id is the container's
        idle()
        // The choice sheet for beginners appears over CheckLevel; its exit button is the route to
        // WhyToRegister.
        shown<MainInfoBottomSheet>().tap(R.id.btn_exit)
        waitForScreen(R.id.whyToRegisterFragment)
        click(R.id.btn_register)
        waitForScreen(R.id.enterMailFragment)
    }

    /** Picks the 1st of the month the calendar opens on (this month) and confirms it. */
    private fun MainActivity.pickBirthDate() {
        click(R.id.enter_date_input_edit_text)
        // The date picker runs as a dialog of the current screen, so shown() finds it like any
        // bottom sheet.
        val picker = shown<MaterialDatePicker<*>>()
        val grid = picker.requireDialog().findViewById<GridView>(com.google.android.material.R.id.month_grid)
        // Padding cells before the 1st have a null item, so the first non-null index is the 1st;
        // with two leading blanks it is index 2.
        val first = (0 until grid.adapter.count).first { grid.adapter.getItem(it) != null }
        // getChildAt counts only visible children, so the adapter position is shifted by
        // firstVisiblePosition; performItemClick then selects the day as a real tap would.
        grid.performItemClick(grid.getChildAt(first - grid.firstVisiblePosition), first, grid.adapter.getItemId(first))
        idle()
        picker.tap(com.google.android.material.R.id.confirm_button)
    }

    /** A finger tap on a plain view (a disabled button ignores it, unlike performClick). */
    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        // Coordinates are relative to v itself because the events are dispatched straight to v,
        // not through a parent.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        idle()
    }

    /**
     * A substring match, so a path counts every request that mentions it whatever its method or
     * query.
     */
    private fun requestsTo(path: String) = backend.requests.count { it.contains(path) }

    @Test
    fun surveyKeepsTheTickedGoalInRoom() {
        val activity = startLoggedOut()
        activity.click(R.id.btn_start)
        activity.waitForScreen(R.id.dailyGoalFragment)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_daily_goal)
        // Waits for all four goals and a laid-out holder at position 3, so the
        // findViewHolderForAdapterPosition calls below do not return null.
        waitUntil("goals from the server") { rv.adapter?.itemCount == 4 && rv.findViewHolderForAdapterPosition(3) != null }
        assertEquals("Cheerful", rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.level).text)
        // Continue stays disabled until a goal is ticked.
        assertFalse(activity.findViewById<View>(R.id.btn_continue).isEnabled)

        tapRow(rv, 1)
        // The tick is stored in Room at once, before Continue is pressed.
        waitUntil("goal 2 stored") { storedGoalIds() == listOf(2) }
        assertTrue(activity.findViewById<View>(R.id.btn_continue).isEnabled)
        tapRow(rv, 2) // single choice: the new tick replaces the old one
        waitUntil("goal 3 replaces goal 2") { storedGoalIds() == listOf(3) }

        activity.click(R.id.btn_continue)
        activity.waitForScreen(R.id.checkLevelFragment)
        // Moving on leaves the last choice stored unchanged.
        assertEquals(listOf(3), storedGoalIds())
    }

    /** Answers one attempt of the level test, always with the first option; returns the question holders' types. */
    private fun MainActivity.answerLevelTest(): Set<String> {
        // Always the first option (pairs: row i with row i); of the stand-in's 10 questions
        // 3 are then right, which it rates A2.
        val rv = findViewById<RecyclerView>(R.id.rvListQuestions)
        // The ListAdapter cast exposes currentList; the loop expects exactly one question in it at
        // a time.
        val questions = rv.adapter as ListAdapter<*, *>
        val types = mutableSetOf<String>()
        // Holds the previous question so the wait below cannot pass while the old item is still
        // displayed.
        var current: Any? = null
        for (i in 1..10) {
            waitUntil("question $i") {
                // singleOrNull is null while the list is empty or holds more than one item during
                // a swap.
                val q = questions.currentList.singleOrNull()
                q != null && q != current && rv.findViewHolderForAdapterPosition(0) != null
            }
            current = questions.currentList.single()
            val holder = rv.findViewHolderForAdapterPosition(0)!!
            // Collects holder class names; a set, so ten questions yield only the distinct kinds.
            types += holder.javaClass.simpleName
            if (holder is PairQuestionViewHolder) {
                val left = holder.itemView.findViewById<RecyclerView>(R.id.rvFirstQuestionsList)
                val right = holder.itemView.findViewById<RecyclerView>(R.id.rvSecondQuestionsList)
                // Four pairs are matched straight across, left row j then right row j, idling
                // after each pair so the selection settles.
                for (j in 0..3) {
                    left.findViewHolderForAdapterPosition(j)!!.itemView.performClick()
                    right.findViewHolderForAdapterPosition(j)!!.itemView.performClick()
                    idle()
                }
            } else {
                if (holder is AudioQuestionViewHolder) {
                    holder.itemView.findViewById<View>(R.id.btnNormalSpeech).performClick()
                    // The normal-speed button must have sent some text to the TextToSpeech shadow.
                    assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText.isNotEmpty())
                }
                // Answer rows react to touches, so the first answer is tapped with a synthetic
                // touch rather than performClick.
                tapRow(holder.itemView.findViewById(R.id.rvListAnswer), 0)
            }
            // Next enables only once an answer is registered, so clicking earlier would do
            // nothing.
            waitUntil("Next enabled on question $i") { findViewById<View>(R.id.btnNext).isEnabled }
            click(R.id.btnNext)
        }
        waitForScreen(R.id.levelNotificationFragment)
        return types
    }

    @Test
    fun levelTestShowsTheLevelTheServerComputedAndCanBeRepeated() {
        val activity = startLoggedOut()
        activity.toCheckLevel()
        activity.click(R.id.know_english)
        activity.waitForScreen(R.id.examLevelFragment)
        // The sheet about remaining attempts must be confirmed before the first question appears.
        activity.shown<MainInfoBottomSheet>().tap(R.id.btn_continue) // "two attempts left" sheet, start the test

        // Ten questions cover five distinct question holder kinds.
        assertEquals(5, activity.answerLevelTest().size)
        // After the test ends the last speech engine must have been shut down.
        assertTrue("the audio question's speech engine is released", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
        // Three right answers are rated by the backend, and the title shows the pre-intermediate
        // string it maps to.
        assertEquals(activity.getString(R.string.level_pre_intermediate), activity.findViewById<TextView>(R.id.tvTitleLevel).text)

        activity.click(R.id.btnRepeat) // the second and last attempt
        activity.waitForScreen(R.id.examLevelFragment)
        val sheet = activity.shown<MainInfoBottomSheet>()
        assertEquals(activity.getString(R.string.dialog_one_attempt_left_title),
            sheet.requireDialog().findViewById<TextView>(R.id.tv_title).text)
        // Backing out of the sheet returns to the result screen without using the attempt.
        sheet.tap(R.id.btn_exit) // "back"
        activity.waitForScreen(R.id.levelNotificationFragment)
        activity.click(R.id.btnRepeat)
        activity.waitForScreen(R.id.examLevelFragment)
        activity.shown<MainInfoBottomSheet>().tap(R.id.btn_continue)
        activity.answerLevelTest()
        // With both attempts used, the repeat button is no longer shown.
        assertFalse(activity.findViewById<View>(R.id.btnRepeat).isShown) // no attempts left

        // inclusive = false pops everything above CheckLevel and leaves it on top.
        activity.nav.popBackStack(R.id.checkLevelFragment, false)
        activity.waitForScreen(R.id.checkLevelFragment)
        // Keyed on the screen fragment, ViewModelProvider reads the view model from that
        // fragment's own store.
        val checkLevel = ViewModelProvider(activity.screen!!)[CheckLevelViewModel::class.java]
        // Waits for the flag so the tap below meets the finished-attempts sheet rather than a new
        // test.
        waitUntil("attempts finished") { checkLevel.areAttemptsFinished.value }
        activity.click(R.id.know_english)
        val finished = activity.shown<MainInfoBottomSheet>()
        assertEquals(activity.getString(R.string.dialog_attempts_finished_title),
            finished.requireDialog().findViewById<TextView>(R.id.tv_title).text)
        finished.tap(R.id.btn_continue)
        activity.waitForScreen(R.id.whyToRegisterFragment)
    }

    @Test
    fun registrationByMailEndsLoggedInWithTheUserOnTheServer() {
        val activity = startLoggedOut()
        activity.toInputMail()
        activity.type(R.id.enter_email_input_edit_text, "new@example.com")
        activity.click(R.id.continue_button_input_email_screen)
        activity.waitForScreen(R.id.enterNameFragment)
        activity.type(R.id.enter_name_input_edit_text, "Olena")
        activity.click(R.id.continue_button_input_name_screen)
        activity.waitForScreen(R.id.enterDateBirthFragment)
        activity.pickBirthDate()
        activity.click(R.id.continue_button_input_date_birth_screen)
        activity.waitForScreen(R.id.enterPasswordFragment)
        activity.type(R.id.enter_password_input_edit_text, "longenough1")
        activity.click(R.id.continue_button_input_password_screen)
        activity.waitForScreen(R.id.successfulRegistrationFragment)

        assertTrue(activity.findViewById<TextView>(R.id.tvUsername).text.contains("Olena"))
        // The app has stored the new session locally.
        assertTrue(di<AccountManagerStorage>().isUserLoggedIn())
        // A fresh login with the typed mail and password proves the account exists on the server
        // with that password.
        val login = runBlocking { di<AuthApi>().performLogin(AuthRequest("new@example.com", "longenough1")) }
        assertTrue(login.isSuccessful)
        val user = login.body()!!.data.user!!
        assertEquals("Olena", user.name)
        // MaterialDatePicker works in UTC, so the expected 1st of this month is built in UTC; the
        // server returns it in ISO form.
        assertEquals(LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).toString(), user.birthday) // picked as the 1st of this month
    }

    @Test
    fun registeredMailLeadsToAlreadyRegisteredAndOnToLogIn() {
        // Registers the mail through the API before launch, so the mail check meets an existing
        // account.
        runBlocking { di<AuthApi>().registerUser(RegisterRequest(email = "taken@example.com", name = "Ann", password = "secret12")) }
        val activity = startLoggedOut()
        activity.toInputMail()
        activity.type(R.id.enter_email_input_edit_text, "taken@example.com")
        activity.click(R.id.continue_button_input_email_screen)
        activity.waitForScreen(R.id.alreadyRegisteredFragment)
        assertEquals("taken@example.com", activity.findViewById<TextView>(R.id.mail).text)
        // Reaching AlreadyRegistered does not log anyone in.
        assertFalse(di<AccountManagerStorage>().isUserLoggedIn())
        activity.click(R.id.login_by_mail_button)
        activity.waitForScreen(R.id.authFragment)
    }

    @Test
    fun invalidMailAndWeakPasswordAreRefusedWithoutARequest() {
        val activity = startLoggedOut()
        activity.toInputMail()
        activity.type(R.id.enter_email_input_edit_text, "not-a-mail@")
        activity.click(R.id.continue_button_input_email_screen)
        // Leaves time for any navigation, so still being on the mail screen shows the mail was
        // refused.
        idle(500)
        assertEquals(R.id.enterMailFragment, activity.nav.currentDestination?.id)
        assertEquals(activity.getString(R.string.email_entered_incorrectly),
            activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.enter_email_text_view_layout).error)
        // The malformed mail is rejected locally; no mail-check request reached the server.
        assertEquals(0, requestsTo("/register/check-email"))

        activity.type(R.id.enter_email_input_edit_text, "fresh@example.com")
        activity.click(R.id.continue_button_input_email_screen)
        activity.waitForScreen(R.id.enterNameFragment)
        activity.type(R.id.enter_name_input_edit_text, "Ann")
        activity.click(R.id.continue_button_input_name_screen)
        activity.waitForScreen(R.id.enterDateBirthFragment)
        activity.pickBirthDate()
        activity.click(R.id.continue_button_input_date_birth_screen)
        activity.waitForScreen(R.id.enterPasswordFragment)
        // Each weak password is tapped by touch, so a disabled button ignores it as a user's tap
        // would.
        for (weak in listOf("short1", "has space 1")) {
            activity.type(R.id.enter_password_input_edit_text, weak)
            touch(activity.findViewById(R.id.continue_button_input_password_screen))
        }
        idle(500)
        assertEquals(R.id.enterPasswordFragment, activity.nav.currentDestination?.id)
        // No registration request was sent for either weak password.
        assertEquals(0, backend.requests.count { it == "POST /v1/register" })
        activity.type(R.id.enter_password_input_edit_text, "longenough1")
        // A valid password enables the button again.
        assertTrue(activity.findViewById<View>(R.id.continue_button_input_password_screen).isEnabled)
    }

    /**
     * Google's sign-in screen can't run here: the test answers the app's sign-in request with the
     * result intent Google returns (an account without codes), and the app's own code goes on from
     * there: token exchange, googleRegister, SuccessfulRegistration, logged in.
     */
    @Test
    fun googleSignUpRunsFromTheSignInResult() {
        val activity = startLoggedOut()
        activity.toInputMail()
        activity.click(R.id.create_profile_with_google)
        // The intent the app started for Google sign-in; receiveResult answers that request with
        // the given result.
        val request = shadowOf(activity).nextStartedActivityForResult
        // createDefault gives an account without an auth code or id token.
        val result = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        activity.waitForScreen(R.id.successfulRegistrationFragment)

        assertTrue(di<AccountManagerStorage>().isUserLoggedIn())
        // Exactly one token exchange and one googleRegister call were made for the single sign-in.
        assertEquals(1, requestsTo("POST /oauth2/v4/token/"))
        assertEquals(1, requestsTo("POST /v1/googleRegister"))
    }

    /** A Google token exchange that fails (the server can't be reached) takes the progress away and shows the error. */
    @Test
    fun failedGoogleTokenExchangeShowsTheError() {
        val activity = startLoggedOut()
        activity.toInputMail()
        // The failing exchange leaves the flow on the mail screen.
        activity.googleSignInWithTheServerDown(R.id.create_profile_with_google)
        assertEquals(R.id.enterMailFragment, activity.nav.currentDestination?.id)
    }

    /** The same Google account again: the stand-in answers "google user registered successfully.", which the app shows as AlreadyRegistered; its button leads to log-in. */
    @Test
    fun googleSignUpOfAKnownAccountShowsAlreadyRegistered() {
        runBlocking { // this device's Google identity (an account without codes) registered earlier
            // Registers the Google identity beforehand through the same token exchange, with code
            // and id_token "null", so the later sign-in meets a known account.
            val token = di<GoogleApi>().getGoogleAccessToken(GoogleSignInAccessTokenRequest(code = "null", id_token = "null")).body()!!
            di<AuthApi>().registerUserByGoogle(RegisterByGoogleRequest(token = token.access_token))
        }
        val activity = startLoggedOut()
        activity.toInputMail()
        activity.click(R.id.create_profile_with_google)
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()))
        activity.waitForScreen(R.id.alreadyRegisteredFragment)
        // For a Google account the AlreadyRegistered screen offers only the Google log-in button,
        // not the mail one.
        assertTrue(activity.findViewById<View>(R.id.login_by_google_button).isShown)
        assertFalse(activity.findViewById<View>(R.id.login_by_mail_button).isShown)

        activity.click(R.id.login_by_google_button) // log in with Google runs from the log-in screen
        activity.waitForScreen(R.id.authFragment)
    }
}
