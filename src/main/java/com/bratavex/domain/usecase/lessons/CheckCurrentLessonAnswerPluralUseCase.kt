/*
 * Contract for checking a lesson answer made of several ids in a flat list, returning a Flow of
 * the lesson answer result.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import kotlinx.coroutines.flow.Flow

interface CheckCurrentLessonAnswerPluralUseCase {

    suspend operator fun invoke(
        lessonId: Int,
        questionId: Int,
        answersList: List<Int>,
    ): Flow<ResponseResult<LessonAnswerResultResponse>>
}
