package com.bratavex.data.api.response.questioning

import com.google.gson.annotations.SerializedName

/**
 * Daily goals model class
 */
data class DailyGoals(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("minutes_a_day") val minutesADay: String,
    @SerializedName("points_a_day") val pointsADay: Long
)
