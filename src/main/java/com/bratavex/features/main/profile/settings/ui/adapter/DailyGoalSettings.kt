/*
 * Mutable holder for the chosen daily goal, defaulting to five minutes per day.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

data class DailyGoalSettings(var currentMinutesPerDay: Int = 5)
