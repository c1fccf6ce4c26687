/*
 * Settings row for the notification time, using view type 2.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsNotificationTime : SettingsItems(R.string.notifications_time, 2)
