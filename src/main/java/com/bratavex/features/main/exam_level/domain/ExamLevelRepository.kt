/*
 * Declares the exam data operations: starting an exam with its first question, streaming the next
 * question, which may be null, and checking an answer for a question id given as one id, a list of
 * ids or a list of id lists.
 */
package com.bratavex.features.main.exam_level.domain

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import com.bratavex.data.entities.ExamQuestion
import kotlinx.coroutines.flow.Flow

interface ExamLevelRepository {
    suspend fun startExamLevel(): ResponseResult<ExamQuestion>
    suspend fun getNextQuestionTesting(): Flow<ExamQuestion?>
    suspend fun checkCurrentAnswer(
        questionId: Int,
        answersList: Int,
    ): Flow<ResponseResult<AnswerResultResponse>>

    suspend fun checkCurrentPluralAnswer(
        questionId: Int,
        answersList: List<Int>,
    ): Flow<ResponseResult<AnswerResultResponse>>

    suspend fun checkCurrentPairAnswer(
        questionId: Int,
        answersList: List<List<Int>>,
    ): Flow<ResponseResult<AnswerResultResponse>>
}
