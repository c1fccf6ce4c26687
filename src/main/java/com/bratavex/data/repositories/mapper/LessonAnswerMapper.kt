/*
 * Maps single and pair lesson answer results the same way. Result and hearts are copied as they
 * are, and null right answers or null right answer ids become empty collections.
 */
package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonPairAnswerResultResponse
import com.bratavex.data.entities.LessonPairAnswer
import com.bratavex.data.entities.LessonSingleAnswer

/**
 * rightAnswers is copied into a new ArrayList, so the model does not share the response's list.
 */
internal fun LessonAnswerResultResponse.toModel(): LessonSingleAnswer {
    return LessonSingleAnswer(
        result = data.result,
        hearts = data.hearts,
        rightAnswers = data.rightAnswers?.let { ArrayList(it) } ?: ArrayList(),
        rightAnswerIds = data.rightAnswerIds ?: emptyList()
    )
}

/**
 * Matches the single-answer mapping field for field, but builds a LessonPairAnswer.
 */
internal fun LessonPairAnswerResultResponse.toModel(): LessonPairAnswer {
    return LessonPairAnswer(
        result = data.result,
        hearts = data.hearts,
        rightAnswers = data.rightAnswers?.let { ArrayList(it) } ?: ArrayList(),
        rightAnswerIds = data.rightAnswerIds ?: emptyList()
    )
}
