/*
 * Contract for getting the next exam question as a Flow that may emit null.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.data.entities.ExamQuestion
import kotlinx.coroutines.flow.Flow

interface NextExamQuestionUseCase {

    suspend operator fun invoke(): Flow<ExamQuestion?>
}
