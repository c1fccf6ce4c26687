/*
 * Implements FeedbackUseCase by forwarding the request to FeedbackRepository.sendFeedback.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse
import com.bratavex.data.repositories.FeedbackRepository

import kotlinx.coroutines.flow.Flow

class FeedbackUseCaseImpl(
    private val feedbackRepository: FeedbackRepository,
) : FeedbackUseCase {
    /**
     * Returns the repository's flow unchanged, so every success and error value comes from the
     * repository without mapping here.
     */
    override operator fun invoke(feedbackRequest: FeedbackRequest): Flow<ApiCallResult<FeedbackResponse, FeedbackError>> {
        return feedbackRepository.sendFeedback(feedbackRequest)
    }
}
