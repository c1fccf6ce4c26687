/*
 * Contract for checking a one-id exam answer for a question, returning a Flow of the result. Here
 * answersList holds a single Int.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import kotlinx.coroutines.flow.Flow

interface CheckCurrentAnswerUseCase {

    suspend operator fun invoke(
        questionId: Int,
        answersList: Int,
    ): Flow<ResponseResult<AnswerResultResponse>>
}
