/*
 * Implements the single-answer exam check by delegating both ids to the exam level repository. It
 * returns that repository's result Flow unchanged.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import kotlinx.coroutines.flow.Flow

class CheckCurrentAnswerUseCaseImpl(private val examLevelRepository: ExamLevelRepository) :
    CheckCurrentAnswerUseCase {

    override suspend operator fun invoke(
        questionId: Int,
        answersList: Int,
    ): Flow<ResponseResult<AnswerResultResponse>> {
        // No mapping or retry is added here.
        return examLevelRepository.checkCurrentAnswer(questionId, answersList)
    }
}
