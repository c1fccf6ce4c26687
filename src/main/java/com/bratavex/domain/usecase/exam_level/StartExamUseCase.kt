/*
 * Starts an exam in one suspending call that returns a ResponseResult of ExamQuestion rather than
 * a Flow.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.entities.ExamQuestion

interface StartExamUseCase {

    suspend operator fun invoke(): ResponseResult<ExamQuestion>
}
