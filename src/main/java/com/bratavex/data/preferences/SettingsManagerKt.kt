/*
 * Storage keys for SettingsManagerImpl; renaming one leaves values saved under the old key
 * unreachable.
 */
package com.bratavex.data.preferences

internal const val NOTIFICATION_ENABLED = "notification_enabled"
internal const val NOTIFICATION_TIME = "notification_time"
internal const val DAILY_GOAL = "daily_goal"
internal const val RATING_APP = "rating_app"
internal const val LOCALE_CODE = "LOCALE_CODE"
