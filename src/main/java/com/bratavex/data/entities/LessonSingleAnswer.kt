/*
 * Answer result that adds a flat list of correct ids to the inherited fields.
 */
package com.bratavex.data.entities

data class LessonSingleAnswer(
    override val result: Boolean,
    override val hearts: Int?,
    override val rightAnswers: ArrayList<String>,
    val rightAnswerIds: List<Int>
) : LessonAnswer(
    result, hearts, rightAnswers
)
