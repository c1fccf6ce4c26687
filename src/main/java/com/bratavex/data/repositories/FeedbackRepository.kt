/*
 * Declares feedback sending as a flow whose result holds either a feedback response or a typed
 * feedback error.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse
import kotlinx.coroutines.flow.Flow

interface FeedbackRepository {
    fun sendFeedback(feedbackRequest: FeedbackRequest): Flow<ApiCallResult<FeedbackResponse, FeedbackError>>
}
