/*
 * Answer result for a pair lesson, adding the correct ids as nested lists.
 */
package com.bratavex.data.entities

data class LessonPairAnswer(
    override val result: Boolean,
    override val hearts: Int?,
    override val rightAnswers: ArrayList<String>,
    val rightAnswerIds: List<List<Int>>
) : LessonAnswer(
    result,
    hearts,
    rightAnswers
)
