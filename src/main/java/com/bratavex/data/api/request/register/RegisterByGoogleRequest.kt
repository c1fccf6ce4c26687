/*
 * Builds a registration body from a token; the other fields fall back to fixed default ids unless
 * the caller passes them.
 */
package com.bratavex.data.api.request.register

data class RegisterByGoogleRequest(
    val daily_goal_id: String = "4",
    val found_us_way_ids: List<Int> = listOf(1),
    val learning_goal_ids: List<Int> = listOf(1),
    val token: String
)
