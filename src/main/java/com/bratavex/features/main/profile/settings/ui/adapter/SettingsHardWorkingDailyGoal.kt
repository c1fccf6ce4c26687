/*
 * Daily goal option of ten minutes per day, drawn with view type 13.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsHardWorkingDailyGoal : DailyGoalSettingsItems(
    R.string.hard_working,
    R.string.ten_min_per_day,
    R.string.settings_daily_goal_work_points,
    10,
    13
)
