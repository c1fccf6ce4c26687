/*
 * Contract for checking a lesson answer given as nested id lists. Unlike the other lesson checks,
 * its Flow carries a LessonPairAnswerResultResponse.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonPairAnswerResultResponse
import kotlinx.coroutines.flow.Flow

interface CheckCurrentLessonAnswerPairUseCase {

    suspend operator fun invoke(
        lessonId: Int,
        questionId: Int,
        answersList: List<List<Int>>,
    ): Flow<ResponseResult<LessonPairAnswerResultResponse>>
}
