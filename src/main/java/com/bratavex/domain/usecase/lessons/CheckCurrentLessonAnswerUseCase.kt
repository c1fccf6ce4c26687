/*
 * Contract for checking a one-id lesson answer for a given lesson and question, returning a Flow
 * of the lesson answer result.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import kotlinx.coroutines.flow.Flow

interface CheckCurrentLessonAnswerUseCase {

    suspend operator fun invoke(
        lessonId: Int,
        questionId: Int,
        answer: Int,
    ): Flow<ResponseResult<LessonAnswerResultResponse>>
}
