/*
 * Implements the typed-answer lesson check by passing the lesson id, question id and answer string
 * to the lessons repository. It returns that repository's Flow as is.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.repositories.LessonsRepository
import kotlinx.coroutines.flow.Flow

class CheckCurrentAnswerEnteredUseCaseImpl(private val lessonsRepository: LessonsRepository) :
    CheckCurrentAnswerEnteredUseCase {

    override suspend operator fun invoke(
        lessonId: Int,
        questionId: Int,
        answer: String,
    ): Flow<ResponseResult<LessonAnswerResultResponse>> {
        // The string is not trimmed or checked for blank here.
        return lessonsRepository.checkCurrentEnteredAnswer(lessonId, questionId, answer)
    }
}
