/*
 * Implements the level exam data source on top of BaseDataSource by wrapping each exam API call in
 * execute, which returns a Flow of ResponseResult. Every request carries the device id from
 * ExamLevelShared. That id is read inside the execute block, so each run uses the stored value
 * current at that moment. The three answer checks differ only in the request body they build. The
 * question fetch alone converts its result into a domain model.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.BaseDataSource
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.dataOrNull
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.LevelExamApi
import com.bratavex.data.api.request.levelExam.CurrentAnswerPluralRequest
import com.bratavex.data.api.request.levelExam.CurrentAnswerRequest
import com.bratavex.data.api.request.task.CurrentAnswerPairRequest
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.data.preferences.exam_level.ExamLevelShared
import com.bratavex.data.repositories.mapper.toModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LevelExamDataSourceImpl(
    private val levelExamApi: LevelExamApi,
    private val levelTestShared: ExamLevelShared,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseDataSource(errorHandler, dispatcherProvider), LevelExamDataSource {

    /**
     * Each ResponseResult is reduced to its data with dataOrNull, and non-null data is mapped
     * through toModel. Callers therefore see only an ExamQuestion or null, and any error detail
     * carried by the result is dropped here.
     */
    override suspend fun getNextQuestionTesting(): Flow<ExamQuestion?> {
        return execute {
            levelExamApi.getNextQuestionForTesting(
                levelTestShared.getDeviceId()
            )
        }.map { result -> result.dataOrNull().let { it?.toModel() } }
    }

    override suspend fun checkCurrentAnswer(
        questionId: Int,
        answer: Int
    ): Flow<ResponseResult<AnswerResultResponse>> = execute {
        // A single-choice answer is sent as one integer in a CurrentAnswerRequest. The raw
        // ResponseResult is returned unmapped, so callers handle success and error themselves.
        levelExamApi.getAnswerCurrentQuestion(
            deviceId = levelTestShared.getDeviceId(),
            current_answer = CurrentAnswerRequest(questionId = questionId, answer = answer)
        )
    }

    override suspend fun checkCurrentPairAnswer(
        questionId: Int,
        answers: List<List<Int>>
    ): Flow<ResponseResult<AnswerResultResponse>> = execute {
        // The nested list is passed through unchanged as the answer field of a
        // CurrentAnswerPairRequest.
        levelExamApi.getAnswerCurrentQuestion(
            deviceId = levelTestShared.getDeviceId(),
            current_answer = CurrentAnswerPairRequest(questionId = questionId, answer = answers)
        )
    }

    override suspend fun checkCurrentPluralAnswer(
        questionId: Int,
        answersList: List<Int>
    ): Flow<ResponseResult<AnswerResultResponse>> = execute {
        // Selected options are sent as a flat list in a CurrentAnswerPluralRequest. The list's
        // order and duplicates are kept as given.
        levelExamApi.getAnswerCurrentQuestion(
            deviceId = levelTestShared.getDeviceId(),
            current_answer = CurrentAnswerPluralRequest(
                questionId = questionId,
                answer = answersList
            )
        )
    }

}
