/*
 * Describes one task; only its level string can be reassigned after creation.
 */
package com.bratavex.data.entities

data class Task(
    val id: Int,
    var level: String,
    val isFree: Boolean,
    val title: String,
    val description: String
)
