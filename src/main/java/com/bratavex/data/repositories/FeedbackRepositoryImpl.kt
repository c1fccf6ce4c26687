/*
 * Sends feedback by handing the data-source call to a shared base-repository helper, which yields
 * a flow of results typed with either a feedback response or a feedback error.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse
import com.bratavex.data.datasources.FeedbackDataSource
import kotlinx.coroutines.flow.Flow

class FeedbackRepositoryImpl(
    private val feedbackDataSource: FeedbackDataSource,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider,
) : FeedbackRepository, BaseRepository(errorHandler, dispatcherProvider) {
    /**
     * Not a suspend function, so callers get the flow without suspending; the data-source call
     * sits inside the helper's block.
     */
    override fun sendFeedback(feedbackRequest: FeedbackRequest): Flow<ApiCallResult<FeedbackResponse, FeedbackError>> =
        performNetworkCallWithErrorEntity {
            feedbackDataSource.sendFeedback(feedbackRequest)
        }
}
