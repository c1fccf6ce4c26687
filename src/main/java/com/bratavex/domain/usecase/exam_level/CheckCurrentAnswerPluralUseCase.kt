/*
 * Contract for checking an exam answer made of several selected ids in one flat list, yielding a
 * Flow of the answer result.
 */
package com.bratavex.domain.usecase.exam_level

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import kotlinx.coroutines.flow.Flow

interface CheckCurrentAnswerPluralUseCase {

    suspend operator fun invoke(
        questionId: Int,
        answersList: List<Int>,
    ): Flow<ResponseResult<AnswerResultResponse>>
}
