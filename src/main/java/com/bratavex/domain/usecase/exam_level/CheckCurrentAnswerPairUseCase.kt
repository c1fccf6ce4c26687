/*
 * Contract for checking an exam answer given as a list of id lists for one question, returning a
 * Flow of the answer result.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import kotlinx.coroutines.flow.Flow

interface CheckCurrentAnswerPairUseCase {

    suspend operator fun invoke(
        questionId: Int,
        answersList: List<List<Int>>,
    ): Flow<ResponseResult<AnswerResultResponse>>
}
