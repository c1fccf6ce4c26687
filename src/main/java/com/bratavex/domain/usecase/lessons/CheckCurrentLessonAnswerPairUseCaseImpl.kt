/*
 * Implements the nested-list lesson check by forwarding the lesson id, question id and id lists to
 * the lessons repository's checkCurrentPairAnswer.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonPairAnswerResultResponse
import com.bratavex.data.repositories.LessonsRepository
import kotlinx.coroutines.flow.Flow

class CheckCurrentLessonAnswerPairUseCaseImpl(private val lessonsRepository: LessonsRepository) :
    CheckCurrentLessonAnswerPairUseCase {

    override suspend operator fun invoke(
        lessonId: Int,
        questionId: Int,
        answersList: List<List<Int>>,
    ): Flow<ResponseResult<LessonPairAnswerResultResponse>> {
        // The repository's Flow is returned directly, so its emissions and errors reach the caller
        // unchanged.
        return lessonsRepository.checkCurrentPairAnswer(lessonId, questionId, answersList)
    }
}
