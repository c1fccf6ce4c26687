/*
 * Implements next-question loading by delegating the lesson id to the lessons repository's
 * getNextLessonQuestion. It returns that Flow, so its emissions reach callers unchanged.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import com.bratavex.data.repositories.LessonsRepository
import kotlinx.coroutines.flow.Flow

class GetNextLessonQuestionUseCaseImpl(private val lessonsRepository: LessonsRepository) :
    GetNextLessonQuestionUseCase {

    override suspend operator fun invoke(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse>> {
        return lessonsRepository.getNextLessonQuestion(lessonId)
    }
}
