/*
 * Declares the feedback data source: one suspending call that returns either a FeedbackResponse or
 * a typed FeedbackError.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse

interface FeedbackDataSource {
    suspend fun sendFeedback(feedbackRequest: FeedbackRequest): ApiCallResult<FeedbackResponse, FeedbackError>
}
