/*
 * Lesson result with a pass flag, a nullable hearts count and right answers; it is open so
 * subclasses can override them.
 */
package com.bratavex.data.entities

open class LessonAnswer(
    open val result: Boolean,
    open val hearts: Int?,
    open val rightAnswers: ArrayList<String>
)
