/*
 * Daily goal option of fifteen minutes per day, drawn with view type 14.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsCheerfulDailyGoal : DailyGoalSettingsItems(
    R.string.cheerful,
    R.string.fifteen_min_per_day,
    R.string.settings_daily_goal_cheerful_points,
    15,
    14
)
