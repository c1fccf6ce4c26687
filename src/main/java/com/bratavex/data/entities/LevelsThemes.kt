/*
 * One theme's lesson counts, plus flags for whether it is passed and available.
 */
package com.bratavex.data.entities

data class LevelsThemes(
    val id: Int,
    val name: String,
    val description: String,
    val lessonsCompleted: Int,
    val lessonsTotal: Int,
    val isPassed: Boolean,
    val isAvailable: Boolean
)
