/*
 * One text item with an id, plus selected and blocked flags that start false.
 */
package com.bratavex.data.entities

data class QuestionPairs(val id: Int, val text: String, var isSelected: Boolean = false, var isBlocked: Boolean = false)
