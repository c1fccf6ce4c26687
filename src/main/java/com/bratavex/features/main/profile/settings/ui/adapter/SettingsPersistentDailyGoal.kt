/*
 * Daily goal option of twenty minutes per day, drawn with view type 15.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsPersistentDailyGoal : DailyGoalSettingsItems(
    R.string.persistent,
    R.string.twenty_min_per_day,
    R.string.settings_daily_goal_persistent_points,
    20,
    15
)
