/*
 * Envelope whose data field wraps a single, non-null lesson step payload.
 */
package com.bratavex.data.api.response.lessons

data class QuestionLessonResponse(
    val data: QuestionLessonData
)
