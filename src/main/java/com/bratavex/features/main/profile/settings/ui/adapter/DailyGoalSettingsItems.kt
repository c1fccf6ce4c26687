/*
 * Settings rows for one daily goal option, adding time and points hint string resources and its
 * minutes per day.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

sealed class DailyGoalSettingsItems(
    name: Int,
    val textTimeHint: Int,
    val textPointsHint: Int,
    val minutesPerDay: Int,
    viewType: Int
) : SettingsItems(name, viewType)
