/*
 * Receiver of taps on settings rows, with one method for each kind of row.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import android.widget.Switch

interface SettingsOnClickCallback {
    /**
     * Gets the current enabled flag together with the Switch widget itself.
     */
    fun onSettingsNotificationClick(isNotificationEnabled: Boolean, notificationSwitch: Switch)
    fun onSettingsNotificationTimeClick()
    fun onSettingsLanguageClick()
    /**
     * Receives the minutes per day of the tapped daily goal option, for example 15.
     */
    fun onSettingsDailyGoalClick(minutesPerDay: Int)
    fun onSettingsReviewAppClick()
    fun onSettingsShareClick()
    fun onSettingsMoreAppsClick()
    fun onSettingsSupportAppClick()
    fun onSettingsDeveloperSiteClick()
    fun onSettingsDeleteProfile()
}
