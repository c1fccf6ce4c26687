package com.bratavex.data.api.response.questioning

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for a list of daily goals
 */
data class DailyGoalsResponse(
    @SerializedName("data") val data: List<DailyGoals>
)
