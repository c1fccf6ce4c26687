/*
 * Holds one lesson's state for the list. Data-class equality compares all fields, and the diff
 * callbacks rely on that.
 */
package com.bratavex.features.main.lesson_list.common

data class LessonResult(
    val id: Int,
    val name: String,
    val description: String,
    val isPassed: Boolean,
    val answers: Int,
    val questions: Int,
    val isFinal: Boolean,
    val isAvailable: Boolean,
    val position: Int
)
