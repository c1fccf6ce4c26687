/*
 * Mutable notification state, disabled by default, with the time kept as text starting at "12:00".
 */
package com.bratavex.features.main.profile.settings.ui.adapter

data class NotificationSettings(
    var isNotificationEnabled: Boolean = false,
    var time: String = "12:00"
)
