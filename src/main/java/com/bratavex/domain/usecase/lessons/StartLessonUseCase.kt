/*
 * Contract for starting a lesson by id, yielding results whose QuestionLessonResponse may be null.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.QuestionLessonResponse

import kotlinx.coroutines.flow.Flow

interface StartLessonUseCase {
    suspend operator fun invoke(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse?>>
}
