/*
 * Implements the exam start by awaiting the exam level repository's startExamLevel and returning
 * that single result. Unlike the other exam use cases, it yields no Flow.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository

class StartExamUseCaseImpl(private val examLevelRepository: ExamLevelRepository) : StartExamUseCase {

    override suspend operator fun invoke(): ResponseResult<ExamQuestion> {
        return examLevelRepository.startExamLevel()
    }
}
