/*
 * A named level with its themes and whether it is current.
 */
package com.bratavex.data.entities

data class Levels(
    val levelName: String,
    val isCurrent: Boolean,
    val themes: List<LevelsThemes>
)
