package com.bratavex.data.preferences

/**
 * User settings exposed as mutable properties: notifications, notification time, app rating, daily
 * goal and locale.
 */
interface SettingsManager {
    var isNotificationEnabled: Boolean
    var notificationTime: String
    var ratingApp: Float
    var dailyGoal: Int
    var localeCode: String
}
