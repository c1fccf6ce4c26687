/*
 * Contract for checking a free-text lesson answer, keyed by lesson and question ids, that returns
 * a Flow of the lesson answer result.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import kotlinx.coroutines.flow.Flow

interface CheckCurrentAnswerEnteredUseCase {

    suspend operator fun invoke(
        lessonId: Int,
        questionId: Int,
        answer: String,
    ): Flow<ResponseResult<LessonAnswerResultResponse>>
}
