/*
 * Backs each SettingsManager property with a key in AppPreferences, so every get and set goes
 * straight to storage and nothing is cached here. Fallback values sit in the getters:
 * notifications off, time 12:00 and a locale chosen from the system language.
 */
package com.bratavex.data.preferences

import java.util.Locale

class SettingsManagerImpl(
    private val appPreferences: AppPreferences,
) : SettingsManager {

    override var isNotificationEnabled: Boolean
        get() = appPreferences.getBoolean(NOTIFICATION_ENABLED, false)
        set(value) = appPreferences.putBoolean(NOTIFICATION_ENABLED, value)

    override var notificationTime: String
        get() = appPreferences.getString(NOTIFICATION_TIME, "12:00")
        set(value) = appPreferences.putString(NOTIFICATION_TIME, value)

    /**
     * Called without a default argument, so an unset rating reads whatever fallback AppPreferences
     * declares for getFloat.
     */
    override var ratingApp: Float
        get() = appPreferences.getFloat(RATING_APP)
        set(value) = appPreferences.putFloat(RATING_APP, value)

    override var dailyGoal: Int
        get() = appPreferences.getInt(DAILY_GOAL)
        set(value) = appPreferences.putInt(DAILY_GOAL, value)

    override var localeCode: String
        get() = appPreferences.getString(LOCALE_CODE, defaultLanguage)
        set(value) = appPreferences.putString(LOCALE_CODE, value)

    /**
     * Recomputed on every read: a system language of uk gives uk and any other gives ru, so an
     * English device with no stored code reads ru.
     */
    private val defaultLanguage: String
        get() {
            val systemLang = Locale.getDefault().language
            return if (systemLang == "uk") "uk" else "ru"
        }
}
