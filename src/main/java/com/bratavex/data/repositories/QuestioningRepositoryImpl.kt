/*
 * Implements QuestioningRepository by wrapping the data source's daily goals call in
 * BaseRepository's network helper and returning that helper's flow.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.response.questioning.DailyGoalsResponse
import com.bratavex.data.api.response.questioning.QuestioningError
import com.bratavex.data.datasources.QuestioningDataSource

import kotlinx.coroutines.flow.Flow

class QuestioningRepositoryImpl(
    private val questioningDataSource: QuestioningDataSource,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider,
) : BaseRepository(errorHandler, dispatcherProvider), QuestioningRepository {

    override fun dailyGoals(): Flow<ApiCallResult<DailyGoalsResponse, QuestioningError>> {
        // The data source call is passed as a lambda, so the helper decides when it runs and turns
        // its outcome into the ApiCallResult.
        return performNetworkCallWithErrorEntity { questioningDataSource.dailyGoals() }
    }
}
