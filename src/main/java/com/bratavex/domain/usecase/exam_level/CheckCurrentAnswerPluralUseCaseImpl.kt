/*
 * Implements the multi-id exam answer check by delegating to the exam level repository's
 * plural-answer call. It returns that Flow directly.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import kotlinx.coroutines.flow.Flow

class CheckCurrentAnswerPluralUseCaseImpl(private val examLevelRepository: ExamLevelRepository) :
    CheckCurrentAnswerPluralUseCase {

    override suspend operator fun invoke(
        questionId: Int,
        answersList: List<Int>,
    ): Flow<ResponseResult<AnswerResultResponse>> {
        // The list is forwarded as given, without sorting, deduplication or empty checks.
        return examLevelRepository.checkCurrentPluralAnswer(questionId, answersList)
    }
}
