package com.bratavex.core.base.presentation.callback

import com.bratavex.data.api.response.questioning.DailyGoals

/**
 * Reported by the daily goal rows as they are bound.
 */
interface DailyGoalCallback {
    fun onClick(isSelected: Boolean)
    fun onFirstItemClick(item: DailyGoals)
    fun onSecondItemClick(id: Int)
}
