/*
 * Implements the nested-list exam answer check by handing the question id and id lists to the exam
 * level repository. It returns that repository's Flow unchanged.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import kotlinx.coroutines.flow.Flow

class CheckCurrentAnswerPairUseCaseImpl(private val examLevelRepository: ExamLevelRepository) :
    CheckCurrentAnswerPairUseCase {

    override suspend operator fun invoke(
        questionId: Int,
        answersList: List<List<Int>>,
    ): Flow<ResponseResult<AnswerResultResponse>> {
        // Inner lists keep their given order, and nothing here checks their sizes or emptiness.
        return examLevelRepository.checkCurrentPairAnswer(questionId, answersList)
    }
}
