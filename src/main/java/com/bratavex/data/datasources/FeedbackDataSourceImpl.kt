/*
 * Sends a feedback request through the Retrofit API and turns the outcome into an ApiCallResult. A
 * successful response with a non-null body becomes SUCCESS; any other response becomes ERROR
 * carrying the Gson-parsed FeedbackError. HTTP 500 responses and error bodies that Gson cannot
 * parse are also emitted on the imported errorChannel as a TechnicalErrorChannel.
 * CancellationException is rethrown so that coroutine cancellation still propagates, and any other
 * exception becomes an ERROR with null error data.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.BaseDataSource
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.data.network.TechnicalErrorChannel
import com.bratavex.core.base.data.network.errorChannel
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.FeedbackApi
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import retrofit2.Response

internal class FeedbackDataSourceImpl(
    private val feedbackApi: FeedbackApi,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseDataSource(errorHandler, dispatcherProvider), FeedbackDataSource {

    override suspend fun sendFeedback(feedbackRequest: FeedbackRequest): ApiCallResult<FeedbackResponse, FeedbackError> {

        // Declared outside the try so the catch block can hand the already received response to
        // the error channel when parsing its error body fails.
        lateinit var response: Response<FeedbackResponse>;

        return try {
            response = feedbackApi.sendFeedback(feedbackRequest)

            if (response.isSuccessful && response.body() != null)
                SUCCESS(response.body() as FeedbackResponse)
            else {

                val gson = Gson()
                val type = object : TypeToken<FeedbackError>() {}.type
                var errorResponse: FeedbackError? =
                    gson.fromJson(response.errorBody()?.charStream(), type)

                // A 500 is still returned as ERROR, and the emit adds a separate report built from
                // the raw OkHttp response.
                if (response.code() == 500) {
                    errorChannel.emit(TechnicalErrorChannel(response.raw()))
                }
                ERROR(errorResponse, "Call has failed because: " + errorResponse)
            }
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is JsonIOException, is JsonSyntaxException -> {
                    // The response already received is passed so the technical error channel receives the whole response
                    errorChannel.emit(TechnicalErrorChannel(response))
                    ERROR(errorData = null, message = e.message.toString())
                }
                else -> ERROR(errorData = null, message = e.message.toString())
            }
        }
    }

}
