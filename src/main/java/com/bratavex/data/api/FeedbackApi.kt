/*
 * Posts a FeedbackRequest to the errors endpoint and returns the Response unwrapped, so the caller
 * checks success.
 */
package com.bratavex.data.api

import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {
    @POST("errors")
    suspend fun sendFeedback(
        @Body feedbackRequest: FeedbackRequest
    ): Response<FeedbackResponse>
}
