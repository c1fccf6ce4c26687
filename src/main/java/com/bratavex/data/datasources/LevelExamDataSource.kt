/*
 * Contract for the level exam's remote data: fetching the next test question and checking answers
 * for single-choice, pair and multiple-choice questions, with each result delivered as a Flow.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import com.bratavex.data.entities.ExamQuestion
import kotlinx.coroutines.flow.Flow

interface LevelExamDataSource {

    /**
     * The nullable element lets callers get no question without an error type.
     */
    suspend fun getNextQuestionTesting(): Flow<ExamQuestion?>

    suspend fun checkCurrentAnswer(questionId: Int, answer: Int): Flow<ResponseResult<AnswerResultResponse>>

    suspend fun checkCurrentPairAnswer(questionId: Int, answersList: List<List<Int>>): Flow<ResponseResult<AnswerResultResponse>>

    suspend fun checkCurrentPluralAnswer(questionId: Int, answersList: List<Int>): Flow<ResponseResult<AnswerResultResponse>>
}
