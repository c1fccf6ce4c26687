/*
 * Exercises the profile tab and its settings for a logged-in user. openProfile launches
 * MainActivity, waits past the splash and switches the bottom navigation to the profile;
 * openSettings then opens settings and returns its list for the row() lookup. Server state is set
 * up and read back through the app's own API clients via call, so assertions compare what the
 * screen shows with what the server holds. Settings rows are found by scrolling the list item by
 * item until a row's text matches. Tests that recreate the activity build it through a Robolectric
 * controller and follow the new instance.
 */
package com.bratavex.profile

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.AppTest
import com.bratavex.R
import com.bratavex.data.api.ProfileApi
import com.bratavex.data.api.ShopApi
import com.bratavex.data.api.response.profile.ProfileRequest
import com.bratavex.data.preferences.SettingsManager
import com.bratavex.domain.entity.GooglePurchase
import com.bratavex.features.main.MainActivity
import com.bratavex.features.main.NotificationReceiver
import com.bratavex.features.main.profile.settings.ui.DeleteProfileDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.DIAware
import org.kodein.di.DirectDI
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The profile tab, editing, settings (reminder, language), deleting the profile. */
class ProfileTest : AppTest() {

    /**
     * Runs a suspend block with DirectDI as receiver, so instance<…>() inside resolves from the
     * app's container; runBlocking holds the test thread until it finishes.
     */
    private fun <T> call(block: suspend DirectDI.() -> T): T = runBlocking { (app as DIAware).direct.block() }

    /** The user as the stand-in holds it. */
    private fun standIn() = call { instance<ProfileApi>().getProfile().body()!!.data }

    /**
     * The default argument launches a new activity; passing a controller's activity lets a test
     * keep the controller for recreate().
     */
    private fun openProfile(activity: MainActivity = launch()): MainActivity {
        idle(2100)
        activity.waitForScreen(R.id.mainLessonsFragment)
        // Setting selectedItemId switches the tab as a tap on the bottom navigation would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profileFragment
        activity.waitForScreen(R.id.profileFullFragment)
        return activity
    }

    /**
     * Looks only inside the current screen fragment's view, so an equal id elsewhere in the
     * activity is not picked.
     */
    private fun MainActivity.shownText(id: Int) = screen!!.requireView().findViewById<TextView>(id).text.toString()

    private fun MainActivity.openSettings(): RecyclerView {
        screen!!.requireView().findViewById<View>(R.id.settings).performClick()
        waitForScreen(R.id.profileSettingsFragment)
        return screen!!.requireView().findViewById(R.id.settingsList)
    }

    /** The settings row whose [textId] view shows [title], once shown (scrolling the list to it). */
    private fun RecyclerView.row(title: Int, textId: Int = R.id.title): View {
        // Scrolls to each position in turn and idles so a view holder exists before it is read;
        // off-screen rows have none. A match at index 7 means scrolling through 0..7.
        fun find(): View? = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            scrollToPosition(i)
            idle()
            // Compares with the resolved string, so the lookup follows the app's current language.
            findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<TextView>(textId)?.text == context.getString(title) }
        }
        // find() runs again after the wait because the list may have rebound its rows in between.
        waitUntil(context.getString(title)) { find() != null }
        return find()!!
    }

    @Test
    fun profileTabShowsWhatTheStandInHolds() {
        loggedInUser()
        // Records a purchase of 500 leaves on the server before the profile opens.
        call { instance<ShopApi>().googlePurchase(GooglePurchase("order-1", "500_leaves", 1, System.currentTimeMillis())) }
        val activity = openProfile()
        waitUntil("profile data") { activity.shownText(R.id.name) == "Ann" }
        val today = LocalDate.now()
        // The months array is zero-based, so March, monthValue 3, is index 2.
        val month = activity.resources.getStringArray(R.array.months)[today.monthValue - 1]
        assertEquals(activity.getString(R.string.joining_date, "$month ${today.year}"), activity.shownText(R.id.with_us))
        val leaf = activity.findViewById<View>(R.id.leaf)
        assertEquals("500", leaf.findViewById<TextView>(R.id.score).text)
        assertEquals("0", activity.shownText(R.id.points_number))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_premium_container).visibility)
        // The profile scroll view must fit inside its parent's height.
        activity.findViewById<View>(R.id.sv_profile_full).let { assertTrue(it.bottom <= (it.parent as View).height) }
        // The placeholder shown without a user stays hidden for a logged-in user.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.linear_layout_no_user).visibility)
    }

    @Test
    fun allAchievementsOpenFromTheProfile() {
        loggedInUser()
        val activity = openProfile()
        activity.click(R.id.showAllAchievements)
        activity.waitForScreen(R.id.achievementsFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rv_achievements)
        // the repository still answers its own sample list (mocked = true), not GET achievements
        waitUntil("achievements") {
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.type).text } == listOf("first title", "second title")
        }
        // A positive width shows the title was actually laid out, not just bound.
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.type).width > 0)
    }

    @Test
    fun editedNameIsStoredAndShown() {
        loggedInUser()
        // Stores the birth date in day.month.year form, the form the edit screen's picker uses.
        call { instance<ProfileApi>().editProfile(ProfileRequest("Ann", "12.05.1990", "")) }
        val activity = openProfile()
        waitUntil("profile data") { activity.shownText(R.id.name) == "Ann" }
        activity.click(R.id.edit)
        activity.waitForScreen(R.id.editProfileFragment)
        waitUntil("form filled") { activity.shownText(R.id.enter_name_input_edit_text) == "Ann" }
        assertEquals("user@example.com", activity.shownText(R.id.enter_email_input_edit_text))
        assertEquals("the birth date in the picker's form", "12.05.1990", activity.shownText(R.id.enter_date_input_edit_text))

        activity.findViewById<TextView>(R.id.enter_name_input_edit_text).text = "Bob"
        // The save button must lie within its parent, reachable without clipping.
        activity.findViewById<View>(R.id.save_btn).let { assertTrue(it.bottom <= (it.parent as View).height) }
        activity.click(R.id.save_btn)
        waitUntil("name stored") { standIn().user.name == "Bob" }
        // The server keeps the unchanged birth date in ISO form, converted from the form's
        // day.month.year.
        assertEquals("1990-05-12", standIn().user.birthday)

        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen(R.id.profileFullFragment)
        waitUntil("new name shown") { activity.shownText(R.id.name) == "Bob" }
    }

    @Test
    fun dailyMinutesAreChosenInSettings() {
        loggedInUser()
        val activity = openProfile()
        val settings = activity.openSettings()
        // Settings start without a save button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.save_btn).visibility)
        activity.click(R.id.change_daily_goal_btn)

        // Choosing the persistent level stores a daily goal of 20 minutes.
        settings.row(R.string.persistent, R.id.level).performClick()
        idle()
        assertEquals(20, (app as DIAware).direct.instance<SettingsManager>().dailyGoal)
        assertTrue(settings.row(R.string.persistent, R.id.level).findViewById<View>(R.id.card_view_content).isActivated)
        // Only the chosen level is marked, the previous one is cleared.
        assertFalse(settings.row(R.string.chilled_out, R.id.level).findViewById<View>(R.id.card_view_content).isActivated)
    }

    @Test
    fun deletingTheProfileAsksFirstThenReachesCheckMail() {
        loggedInUser()
        // setup() drives the activity through create, start and resume so it can be recreated
        // later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        openProfile(controller.get()).openSettings().row(R.string.delete_profile).performClick()
        waitUntil("delete dialog") { controller.get().allFragments().any { it is DeleteProfileDialog } }
        // rotated while asking: the rebuilt dialog has nothing to confirm and closes
        controller.recreate()
        val activity = controller.get()
        activity.waitForScreen(R.id.profileSettingsFragment)
        idle()
        // After recreate() no delete dialog is left among the fragments.
        assertTrue(activity.allFragments().none { it is DeleteProfileDialog })
        val settings = activity.screen!!.requireView().findViewById<RecyclerView>(R.id.settingsList)

        fun dialog(): DeleteProfileDialog {
            settings.row(R.string.delete_profile).performClick()
            // Waits for the dialog's view too, since requireView throws until it exists.
            waitUntil("delete dialog") { activity.allFragments().any { it is DeleteProfileDialog && it.view != null } }
            return activity.allFragments().filterIsInstance<DeleteProfileDialog>().single()
        }

        dialog().requireView().findViewById<View>(R.id.btn_cancel).performClick()
        idle()
        // Cancel removes the dialog and leaves settings as the current screen.
        assertTrue(activity.allFragments().none { it is DeleteProfileDialog })
        assertEquals(R.id.profileSettingsFragment, activity.nav.currentDestination?.id)

        dialog().requireView().findViewById<View>(R.id.btn_delete).performClick()
        activity.waitForScreen(R.id.checkMailFragment)
    }

    @Test
    fun reminderTimeSchedulesTheAlarmWhoseBroadcastPostsTheNotification() {
        loggedInUser()
        // Notification permission is granted up front, so turning reminders on does not stop for a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = openProfile()
        val settings = activity.openSettings()

        // Reminders are switched on before a time is chosen.
        settings.row(R.string.notifications).findViewById<Switch>(R.id.notification_switch).performClick()
        settings.row(R.string.notifications_time).performClick()
        waitUntil("time picker") { activity.allFragments().any { it is MaterialTimePicker && it.view != null } }
        val picker = activity.allFragments().filterIsInstance<MaterialTimePicker>().single()
        picker.hour = 19
        picker.minute = 45
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        idle()

        waitUntil("time shown") { settings.row(R.string.notifications_time).findViewById<TextView>(R.id.time).text == "19:45" }
        val settingsManager = (app as DIAware).direct.instance<SettingsManager>()
        // Compared as a pair, so a failure shows time and switch state together.
        assertEquals("19:45" to true, settingsManager.notificationTime to settingsManager.isNotificationEnabled)

        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        // single() fails on none or on more than one alarm, so setting the time schedules exactly
        // one.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        val expected = LocalDateTime.now().withHour(19).withMinute(45).withSecond(0).withNano(0)
            .let { if (it.isBefore(LocalDateTime.now())) it.plusDays(1) else it }
        // Seconds and nanos are compared at whole-second precision, after the trigger time is read
        // in the device zone.
        val at = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(alarm.triggerAtTime), ZoneId.systemDefault()).withNano(0)
        assertEquals(expected, at)

        // the alarm goes off: its broadcast goes to the declared NotificationReceiver, which posts the reminder
        val broadcast = shadowOf(alarm.operation).savedIntent
        assertEquals(NotificationReceiver::class.java.name, broadcast.component?.className)
        // getReceiverInfo throws when the component is not declared, so this proves
        // NotificationReceiver is registered.
        app.packageManager.getReceiverInfo(broadcast.component!!, 0)
        // Runs the receiver directly with the alarm's own intent, as the system would on firing.
        NotificationReceiver().onReceive(app, broadcast)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(NotificationReceiver.NOTIFICATION_CHANNEL_ID, notification.channelId)
        // The title and text sit under the standard notification extras keys.
        assertEquals(activity.getString(R.string.notifications_title), notification.extras.getString("android.title"))
        assertEquals(activity.getString(R.string.notifications_description), notification.extras.getString("android.text"))
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun savingAnotherLanguageStoresItsCodeAndRecreatesTheScreen() {
        loggedInUser()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = openProfile(controller.get())
        val settings = activity.openSettings()

        settings.row(R.string.language).performClick()
        settings.row(R.string.ukrainian).performClick()
        activity.click(R.id.save_btn)
        idle()

        assertEquals("uk", (app as DIAware).direct.instance<SettingsManager>().localeCode)
        // Saving the language recreates the activity, so the old instance is destroyed.
        assertTrue("activity recreated", activity.isDestroyed)
        // After recreation the controller returns the new activity instance.
        val recreated = controller.get()
        recreated.waitForScreen(R.id.profileSettingsFragment)
        // The new activity runs with the saved Ukrainian locale.
        assertEquals("uk", recreated.resources.configuration.locales[0].language)
    }
}
