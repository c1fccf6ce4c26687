/*
 * Implements the single-id lesson check by handing the lesson id, question id and answer id to the
 * lessons repository. It returns that repository's Flow unchanged.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.repositories.LessonsRepository
import kotlinx.coroutines.flow.Flow

class CheckCurrentLessonAnswerUseCaseImpl(private val lessonsRepository: LessonsRepository) :
    CheckCurrentLessonAnswerUseCase {

    override suspend operator fun invoke(
        lessonId: Int,
        questionId: Int,
        answer: Int,
    ): Flow<ResponseResult<LessonAnswerResultResponse>> {
        // No mapping or checks are added here.
        return lessonsRepository.checkCurrentAnswer(lessonId, questionId, answer)
    }
}
