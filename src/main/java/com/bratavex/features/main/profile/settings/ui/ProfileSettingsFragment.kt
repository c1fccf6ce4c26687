/*
 * Runs a profile settings screen whose list is one adapter that switches between the main settings
 * rows and sub-pages for daily goal and language, while the app bar title, back arrow and the
 * three buttons are swapped to match. View-model streams for notification flag and time, locale,
 * daily goal, profile deletion and language change are observed and either pushed into the adapter
 * or turned into navigation. Row clicks come back through SettingsOnClickCallback. Picking a
 * notification time stores it as an "HH:mm" string and schedules an alarm for the next occurrence
 * of that time.
 */
package com.bratavex.features.main.profile.settings.ui

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Switch
import androidx.core.content.ContextCompat
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.library.extensions.setLocale
import com.bratavex.core.library.utills.GoogleAuthHelper
import com.bratavex.data.account_manager.AccountManagerStorage
import com.bratavex.databinding.FragmentProfileSettingsBinding
import com.bratavex.features.main.NotificationReceiver
import com.bratavex.features.main.permissions.Permission
import com.bratavex.features.main.permissions.PermissionManager
import com.bratavex.features.main.profile.settings.domain.ProfileSettingsViewModel
import com.bratavex.features.main.profile.settings.rate.RateUsDialogFragment
import com.bratavex.features.main.profile.settings.ui.adapter.ProfileSettingsAdapter
import com.bratavex.features.main.profile.settings.ui.adapter.SettingsOnClickCallback
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.instance

/**
 * Serves as its own adapter callback, so every settings row click lands in one of the onSettings
 * methods below.
 */
class ProfileSettingsFragment :
    BaseFragment<FragmentProfileSettingsBinding>(FragmentProfileSettingsBinding::inflate),
    SettingsOnClickCallback {

    private val viewModel by viewModel<ProfileSettingsViewModel>()
    /**
     * Lazy, so login state is read when the adapter is first touched in setupView, not when the
     * fragment is constructed.
     */
    private val adapter by lazy {
        ProfileSettingsAdapter(
            callback = this,
            isUserLoggedIn = accountManagerStorage.isUserLoggedIn()
        )
    }
    private val googleAuthHelper by instance<GoogleAuthHelper>()
    private val accountManagerStorage by instance<AccountManagerStorage>()

    /**
     * Locale.US keeps the digits ASCII whatever the app locale is, and the "HH:mm" form is what
     * onSettingsNotificationTimeClick splits back into hour and minute.
     */
    private val dateFormat = SimpleDateFormat("HH:mm", Locale.US)

    /**
     * The callback passed here is empty; the grant result is handled per request in the
     * checkPermission lambda inside onSettingsNotificationClick.
     */
    private val permissionManager = PermissionManager.from(this) {}
    /**
     * Rebuilt on each time-row click and read only inside the listener attached right after it is
     * assigned.
     */
    private lateinit var picker: MaterialTimePicker

    override fun setupView() {
        setupHeader()
        setupList()
        setupButtons()
    }

    override fun setupListeners() {
        with(binding) {
            // Opens the daily-goal sub-page: the back arrow now returns to the main list instead
            // of leaving the fragment, and all buttons hide because each goal click is saved at
            // once through onSettingsDailyGoalClick.
            changeDailyGoalBtn.setOnClickListener {
                includeAppBar.title.text = getString(R.string.change_daily_goal)
                includeAppBar.arrowBack.setOnClickListener {
                    backFromSubSettingToMainSettings()
                }
                adapter.goToDailyGoalSettings()
                changeDailyGoalBtn.visibility = View.GONE
                logoutBtn.visibility = View.GONE
                saveBtn.visibility = View.GONE
            }

            logoutBtn.setOnClickListener {
                logout()
            }

            // Save is visible only on the language sub-page; the pending code is handed to the
            // view-model, and the activity is recreated later only when isLanguageChanged emits
            // true.
            saveBtn.setOnClickListener {
                val newLocaleCode = adapter.getLanguageSettings().newLocaleCode
                viewModel.setupLocaleCode(newLocaleCode)
                backFromSubSettingToMainSettings()
            }
        }
    }

    /**
     * Local accounts are removed and the Google session is signed out before navigating to the
     * login or registration screen.
     */
    private fun logout() {
        accountManagerStorage.removeAppAccounts()
        googleAuthHelper.signOut()
        navigate(ProfileSettingsFragmentDirections.actionLogoutToLogOrRegistrationFragment())
    }

    override fun setupObservers() {
        with(viewModel) {
            // Inside with(viewModel) this still calls BaseFragment's setupObservers, since super
            // always refers to the fragment's superclass.
            super.setupObservers()
            DisposableObserverImpl(viewLifecycleOwner, notificationEnabled) { notificationEnabled ->
                adapter.setupNotificationEnabled(isNotificationEnabled = notificationEnabled)
            }
            DisposableObserverImpl(viewLifecycleOwner, notificationTime) { notificationTime ->
                adapter.setupNotificationTime(notificationTime = notificationTime)
            }
            DisposableObserverImpl(viewLifecycleOwner, localeCode) { locale ->
                requireContext().setLocale(locale)
                adapter.setupLanguage(localeCode = locale)
            }
            DisposableObserverImpl(viewLifecycleOwner, dailyGoal) { dailyGoal ->
                adapter.setupDailyGoal(minutesPerDay = dailyGoal)
            }
            // The emitted value is ignored; the emission clears the modal progress turned on in
            // onSettingsDeleteProfile and then navigates to the check-mail screen.
            DisposableObserverImpl(viewLifecycleOwner, deleteProfile) {
                showModalProgress = false
                val action =
                    ProfileSettingsFragmentDirections.actionProfileSettingsFragmentToCheckMailFragment()
                navigate(action)
            }
            DisposableObserverImpl(viewLifecycleOwner, isLanguageChanged) { isChanged ->
                if (isChanged) {
                    // activity is null when the fragment is detached, in which case nothing
                    // happens; recreate rebuilds the activity and with it this fragment.
                    activity?.recreate()
                }
            }
        }
    }

    private fun setupButtons() {
        with(binding) {
            accountManagerStorage.isUserLoggedIn().let { isLoggedIn ->
                logoutBtn.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
                changeDailyGoalBtn.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupList() {
        binding.settingsList.adapter = adapter
    }

    private fun setupHeader() {
        with(binding.includeAppBar) {
            title.text = getString(R.string.settings)
            arrowBack.setOnClickListener {
                popBackStack()
            }
        }
    }

    /**
     * From Android 13 posting notifications needs a runtime permission; if it is denied the switch
     * the user flipped is forced back off and the view-model is left unchanged. Older versions
     * pass the value straight through.
     */
    override fun onSettingsNotificationClick(isNotificationEnabled: Boolean, switch: Switch) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissionManager.request(Permission.PostNotifications)
                .checkPermission { grantedMultiplePermissions ->
                    if (grantedMultiplePermissions) {
                        viewModel.setupNotificationEnabled(isNotificationEnabled = isNotificationEnabled)
                    } else if (!grantedMultiplePermissions) {
                        switch.isChecked = false
                    }
                }
        } else {
            viewModel.setupNotificationEnabled(isNotificationEnabled = isNotificationEnabled)
        }
    }

    override fun onSettingsNotificationTimeClick() {
        // For example "07:30" splits into "07" and "30", so the picker opens at 7:30; if either
        // part fails to parse, the hour falls back to 12 and the minute to 0.
        val list = viewModel.notificationTime.value.split(":", limit = 2)
        val builder = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setTitleText(R.string.choose_time)
            .setNegativeButtonText(R.string.cancel)
            .setPositiveButtonText(R.string.label_ok)
            .setHour(list.firstOrNull()?.toIntOrNull() ?: 12)
            .setMinute(list.lastOrNull()?.toIntOrNull() ?: 0)

        picker = builder.build()

        picker.addOnPositiveButtonClickListener {

            val hour = picker.hour
            val minute = picker.minute
            // Only hour and minute are used afterwards: dateFormat writes just those fields and
            // calculateFirstTriggerTime reads just those fields.
            val time = GregorianCalendar(0, 0, 0, hour, minute)

            viewModel.setupNotificationTime(notificationTime = dateFormat.format(time.time))
            // Runs on every OK press; setupNotification cancels the earlier alarm before setting
            // the new one.
            setupNotification(time)
        }
        picker.show(childFragmentManager, "")
    }

    override fun onSettingsLanguageClick() {
        with(binding) {
            includeAppBar.title.text = getString(R.string.language)
            includeAppBar.arrowBack.setOnClickListener {
                backFromSubSettingToMainSettings()
            }
            adapter.goToLanguageSettings()
            changeDailyGoalBtn.visibility = View.GONE
            logoutBtn.visibility = View.GONE
            saveBtn.visibility = View.VISIBLE
        }
    }

    /**
     * setupHeader restores the title and makes the back arrow pop the fragment again, and button
     * visibility is recomputed from login state by the same rule as setupButtons.
     */
    private fun backFromSubSettingToMainSettings() {
        adapter.backToSettingsScreen()
        setupHeader()
        with(binding) {
            changeDailyGoalBtn.visibility = if (accountManagerStorage.isUserLoggedIn()) View.VISIBLE else View.GONE
            logoutBtn.visibility = if (accountManagerStorage.isUserLoggedIn()) View.VISIBLE else View.GONE
            saveBtn.visibility = View.GONE
        }
    }

    override fun onSettingsSupportAppClick() {
    }

    override fun onSettingsShareClick() {
    }

    override fun onSettingsReviewAppClick() {
        // Shown on the child fragment manager, so it belongs to this fragment.
        RateUsDialogFragment.newInstance().show(childFragmentManager)
    }

    override fun onSettingsMoreAppsClick() {
    }

    override fun onSettingsDeveloperSiteClick() {
        // Opens the link from the string resource in whatever activity handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.company_link))))
    }

    override fun onSettingsDailyGoalClick(minutesPerDay: Int) {
        // Saved immediately on each click; the daily-goal sub-page has no save button.
        viewModel.setupDailyGoal(minutesPerDay = minutesPerDay)
    }

    override fun onSettingsDeleteProfile() {
        // The lambda turns on modal progress and starts deletion; the deleteProfile observer turns
        // progress off again and navigates.
        DeleteProfileDialog.newInstance {
            showModalProgress = true
            viewModel.deleteProfile()
        }.show(childFragmentManager)
    }

    /**
     * Computes the next occurrence, builds the receiver's pending intent, cancels any alarm
     * already set with it, then sets one alarm; both set and setExact fire once.
     */
    private fun setupNotification(notificationTime: Calendar) {
        val firstTriggerTime = calculateFirstTriggerTime(notificationTime)

        val pendingIntent = NotificationReceiver.createPendingIntent(
            context = requireContext(),
            title = getString(R.string.notifications_title),
            content = getString(R.string.notifications_description)
        )

        val alarmManager = ContextCompat.getSystemService(
            requireContext(),
            AlarmManager::class.java
        )

        // cancel removes any alarm whose pending intent matches this one, so choosing a new time
        // replaces the old alarm rather than adding another.
        alarmManager?.cancel(pendingIntent)

        // Exact alarms only where the system allows them, otherwise an inexact one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && alarmManager != null && alarmManager.canScheduleExactAlarms()
        ) {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                firstTriggerTime.timeInMillis,
                pendingIntent
            )
        } else {
            // Used below Android 12 or when exact alarms are not allowed; the system may deliver
            // this alarm late, and a null alarmManager means nothing is scheduled.
            alarmManager?.set(
                AlarmManager.RTC_WAKEUP,
                firstTriggerTime.timeInMillis,
                pendingIntent
            )
        }
    }

    /**
     * Copies only hour and minute onto the current date and zeroes the seconds, moving to the next
     * day if that time has already passed; the year, month and day of notificationTime are not
     * read. For example, picking 19:45 gives today at 19:45:00, or tomorrow if it is later.
     */
    private fun calculateFirstTriggerTime(notificationTime: Calendar): Calendar {
        val firstTriggerTime = GregorianCalendar()

        firstTriggerTime.set(
            Calendar.HOUR_OF_DAY,
            notificationTime.get(Calendar.HOUR_OF_DAY)
        )
        firstTriggerTime.set(Calendar.MINUTE, notificationTime.get(Calendar.MINUTE))
        firstTriggerTime.set(Calendar.SECOND, 0)

        if (firstTriggerTime.before(GregorianCalendar())) {
            firstTriggerTime.add(Calendar.DAY_OF_MONTH, 1)
        }

        return firstTriggerTime
    }

}
