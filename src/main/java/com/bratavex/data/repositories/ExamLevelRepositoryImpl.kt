/*
 * Serves the level exam: starting an exam fetches the first question over the network, keyed by a
 * device id read from local preferences. Fetching the next question and checking single, multiple
 * or paired answers are handed unchanged to a data source that returns flows. Only the start call
 * unwraps and maps a response itself; the other results pass through with their original response
 * types.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.LevelExamApi
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import com.bratavex.data.api.response.levelExam.QuestionResponse
import com.bratavex.data.datasources.LevelExamDataSource
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.data.preferences.exam_level.ExamLevelShared
import com.bratavex.data.repositories.mapper.toModel
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import kotlinx.coroutines.flow.Flow

class ExamLevelRepositoryImpl(
    private val levelExamDataSource: LevelExamDataSource,
    private val levelExamApi: LevelExamApi,
    private val levelTestShared: ExamLevelShared,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider,
) : ExamLevelRepository, BaseRepository(errorHandler, dispatcherProvider) {

    /**
     * Suspends for one result rather than emitting a flow; on success the API question response is
     * mapped to an ExamQuestion.
     */
    override suspend fun startExamLevel(): ResponseResult<ExamQuestion> {
        return when (val result = execute {
            levelExamApi.getQuestionsForTesting(
                levelTestShared.getDeviceId()
            )
        }) {
            is ResponseResult.Success -> {
                ResponseResult.Success(result.data.toModel())
            }

            is ResponseResult.Error -> {
                // A new Error carrying the same error is built so the value matches the
                // ExamQuestion result type.
                ResponseResult.Error(result.error)
            }
        }

    }

    override suspend fun getNextQuestionTesting(): Flow<ExamQuestion?> {
        return levelExamDataSource.getNextQuestionTesting()
    }

    override suspend fun checkCurrentAnswer(
        questionId: Int,
        answer: Int
    ): Flow<ResponseResult<AnswerResultResponse>> {
        return levelExamDataSource.checkCurrentAnswer(questionId, answer)
    }

    override suspend fun checkCurrentPluralAnswer(
        questionId: Int,
        answersList: List<Int>
    ): Flow<ResponseResult<AnswerResultResponse>> {
        return levelExamDataSource.checkCurrentPluralAnswer(questionId, answersList)
    }

    /**
     * The nested list is forwarded untouched; any pairing rules are left to the data source.
     */
    override suspend fun checkCurrentPairAnswer(
        questionId: Int,
        answersList: List<List<Int>>
    ): Flow<ResponseResult<AnswerResultResponse>> {
        return levelExamDataSource.checkCurrentPairAnswer(questionId, answersList)
    }
}
