/*
 * Contract for getting the next question of one lesson id as a Flow of question results.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import kotlinx.coroutines.flow.Flow

interface GetNextLessonQuestionUseCase {

    suspend operator fun invoke(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse>>
}
