/*
 * Fetches daily goals and turns the Retrofit Response into an ApiCallResult by hand instead of
 * going through the inherited execute wrapper. A present success body becomes SUCCESS. Otherwise
 * Gson parses the error body into QuestioningError, which is returned as ERROR. Status 500
 * responses and error bodies that cannot be parsed are also pushed to the shared errorChannel as
 * technical errors.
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
import com.bratavex.data.api.QuestioningApi
import com.bratavex.data.api.response.questioning.DailyGoalsResponse
import com.bratavex.data.api.response.questioning.QuestioningError
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import retrofit2.Response

class QuestioningDataSourceImpl(
	private val questioningApi: QuestioningApi,
	errorHandler: ErrorHandler,
	dispatcherProvider: DispatcherProvider,
) : BaseDataSource(errorHandler, dispatcherProvider), QuestioningDataSource {

	override suspend fun dailyGoals(): ApiCallResult<DailyGoalsResponse, QuestioningError> {
		// Declared outside the try so the catch block can still reach the response. It stays null
		// when the API call itself throws, so no technical error is emitted in that case.
		var failedResponse: Response<DailyGoalsResponse>? = null
		return try {
			val response = questioningApi.dailyGoals()
			failedResponse = response

			// A successful status with a null body does not return here and falls through to
			// error-body parsing.
			if (response.isSuccessful) {
				response.body()
					?.let { return SUCCESS(it) }
			}

			val errorResponse = Gson().fromJson<QuestioningError>(
				response.errorBody()?.charStream(),
				object : TypeToken<QuestioningError>() {
				}.type
			)

			// For example, a 500 with a readable body both emits on errorChannel and returns ERROR
			// with the parsed body, while a 404 only returns ERROR.
			if (response.code().equals(500)) {
				errorChannel.emit(TechnicalErrorChannel(response.raw()))
			}

			ERROR(errorResponse, "Call has failed because: $errorResponse")

		} catch (e: Exception) {
			// Cancellation is rethrown so that coroutine cancellation propagates instead of being
			// turned into an ERROR result.
			when (e) {
				is CancellationException -> throw e
				is JsonIOException,
				is JsonSyntaxException,
				-> {
					// Error body could not be parsed: report the response as a technical error
					failedResponse?.let { errorChannel.emit(TechnicalErrorChannel(it)) }
					ERROR(null, e.message.toString())
				}
				else -> ERROR(null, e.message.toString())
			}
		}
	}
}
