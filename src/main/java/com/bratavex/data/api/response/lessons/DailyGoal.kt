/*
 * Holds two integer targets, leaves and points, for a daily goal.
 */
package com.bratavex.data.api.response.lessons

data class DailyGoal (
    val leaves: Int,
    val points: Int
)
