/*
 * Delegates to the exam level repository's getNextQuestionTesting and returns its Flow. Any null
 * emission is passed on for callers to handle.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.data.entities.ExamQuestion
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import kotlinx.coroutines.flow.Flow

class NextExamQuestionUseCaseImpl(private val examLevelRepository: ExamLevelRepository) :
    NextExamQuestionUseCase {

    override suspend operator fun invoke(): Flow<ExamQuestion?> {
        return examLevelRepository.getNextQuestionTesting()
    }
}
