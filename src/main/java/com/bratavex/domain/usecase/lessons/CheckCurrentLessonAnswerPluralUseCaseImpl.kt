/*
 * Implements the multi-id lesson check by delegating the lesson id, question id and id list to the
 * lessons repository's plural-answer call.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.repositories.LessonsRepository
import kotlinx.coroutines.flow.Flow

class CheckCurrentLessonAnswerPluralUseCaseImpl(private val lessonsRepository: LessonsRepository) :
    CheckCurrentLessonAnswerPluralUseCase {

    override suspend operator fun invoke(
        lessonId: Int,
        questionId: Int,
        answersList: List<Int>,
    ): Flow<ResponseResult<LessonAnswerResultResponse>> {
        // The list goes through without sorting, deduplication or an empty check.
        return lessonsRepository.checkCurrentPluralAnswer(lessonId, questionId, answersList)
    }
}
