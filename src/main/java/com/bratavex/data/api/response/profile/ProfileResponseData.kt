/*
 * Profile payload parsed by Gson, where SerializedName maps the snake_case JSON keys onto
 * camelCase properties.
 */
package com.bratavex.data.api.response.profile

import com.google.gson.annotations.SerializedName

/**
 * The achievements_amounts key maps to the singular achievementsAmount, which toModel copies
 * unchanged.
 */
data class ProfileResponseData(
    val user: User,
    @SerializedName("english_level")
    val englishLevel: String,
    @SerializedName("daily_goal")
    val dailyGoal: String,
    val streak: Int,
    val points: Int,
    @SerializedName("completed_lessons")
    val completedLessons: Int,
    @SerializedName("achievements_amounts")
    val achievementsAmount: Int,
    @SerializedName("leaves_amount")
    val leavesAmount: Int,
    val premium: Boolean,
    @SerializedName("registerVia")
    val registerVia: String
)
