/*
 * Holds one candidate word for a gap, whether it is correct and whether it is selected.
 */
package com.bratavex.data.entities

data class FillEmptySpaceEntity(
    val word: String,
    val isCorrect: Boolean = false,
    var isSelected: Boolean = false
)
