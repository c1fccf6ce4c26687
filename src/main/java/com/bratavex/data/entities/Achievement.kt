/*
 * Holds one achievement's id, title, details, an Int image value and whether it was received.
 */
package com.bratavex.data.entities

data class Achievement(
    val id: Int,
    val title: String,
    val details: String,
    val imageUrl: Int,
    val isAchievementReceived: Boolean
)
