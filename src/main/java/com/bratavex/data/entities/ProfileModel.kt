/*
 * Gathers a user's profile stats; every field has a default, so a no-argument call gives zeros,
 * empty strings and no premium.
 */
package com.bratavex.data.entities

data class ProfileModel(
    val user: UserModel = UserModel(),
    val englishLevel: String = "",
    val dailyGoal: String = "",
    val streak: Int = 0,
    val points: Int = 0,
    val completedLessons: Int = 0,
    val achievementsAmount: Int = 0,
    val leavesAmount: Int = 0,
    val premium: Boolean = false,
    val registerVia: String = ""
)
