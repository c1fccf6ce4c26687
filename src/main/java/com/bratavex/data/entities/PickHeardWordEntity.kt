/*
 * A word option that can be selected, with correctness fixed at creation.
 */
package com.bratavex.data.entities

data class PickHeardWordEntity(
    val name: String,
    var isSelected: Boolean = false,
    val isCorrect: Boolean = false
)
