/*
 * Settings row for notifications, labelled by its string resource, with view type 1.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsNotification : SettingsItems(R.string.notifications, 1)
