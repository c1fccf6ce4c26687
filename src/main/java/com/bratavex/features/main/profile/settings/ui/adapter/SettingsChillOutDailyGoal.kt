/*
 * Daily goal option of five minutes per day, matching the DailyGoalSettings default, with view
 * type 12.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsChillOutDailyGoal : DailyGoalSettingsItems(
    R.string.chilled_out,
    R.string.five_min_per_day,
    R.string.settings_daily_goal_chill_points,
    5,
    12
)
