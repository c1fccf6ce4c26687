/*
 * Declares feedback sending as one invoke that takes a FeedbackRequest and returns a flow of
 * ApiCallResult with a FeedbackResponse or a FeedbackError.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse

import kotlinx.coroutines.flow.Flow

interface FeedbackUseCase {
    operator fun invoke(feedbackRequest: FeedbackRequest): Flow<ApiCallResult<FeedbackResponse, FeedbackError>>
}
