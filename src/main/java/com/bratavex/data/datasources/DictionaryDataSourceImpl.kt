/*
 * Implements the dictionary data source over DictionaryApi. Fetching is delegated to the inherited
 * execute helper, while add and delete mirror each other step for step. Each turns the card ids
 * into indexed form fields, calls the API and returns SUCCESS with the body or ERROR. On failure
 * the error body is parsed with Gson into ErrorHandler. Status 500 responses and JSON parse
 * failures are also emitted to errorChannel as TechnicalErrorChannel.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.BaseDataSource
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.data.network.TechnicalErrorChannel
import com.bratavex.core.base.data.network.errorChannel
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.DictionaryApi
import com.bratavex.data.api.response.dictionary.DictionaryDeleteResponse
import com.bratavex.data.api.response.dictionary.DictionaryResponse
import com.bratavex.data.api.response.lessons.WordResponse
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class DictionaryDataSourceImpl(
    private val dictionaryApi: DictionaryApi,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseDataSource(errorHandler, dispatcherProvider), DictionaryDataSource {

    override suspend fun getDictionary(): Flow<ResponseResult<WordResponse>> {
        return execute { dictionaryApi.getDictionary() }
    }

    override suspend fun addToDictionary(cardsIds: List<Int>): ApiCallResult<DictionaryResponse, out ErrorHandler> {
        var failedResponse: Response<DictionaryResponse>? = null
        try {
            // Keys carry the list position, so [7, 9] becomes {"cards_id[0]"=7, "cards_id[1]"=9};
            // duplicate ids still get separate keys, and an empty list sends an empty map.
            val modelIdsMap = cardsIds
                .mapIndexed { index, modelId -> "cards_id[$index]" to modelId }
                .toMap()
            val apiResponse = dictionaryApi.addToDictionary(modelIdsMap)
            // Stored before any parsing so the catch block can still report this response if Gson
            // throws.
            failedResponse = apiResponse
            if (apiResponse.isSuccessful) {
                // A successful response with a null body falls through to error-body parsing
                // instead of returning SUCCESS.
                apiResponse.body()?.let { response ->
                    return SUCCESS(response)
                }
            }
            // Parse the error body; server errors are also reported to the error channel
            val errorBody = apiResponse.errorBody()
            // A JsonIOException or JsonSyntaxException thrown here is handled in the catch block
            // below.
            val error = Gson().fromJson<ErrorHandler>(
                errorBody?.charStream(),
                object : TypeToken<ErrorHandler>() {}.type
            )
            // Only status 500 is sent to the channel; any other failing code just returns ERROR.
            if (apiResponse.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel(apiResponse.raw()))
            }
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic Exception
            // catch.
            if (e is CancellationException) throw e
            // On a parse failure the response already received is reported
            if (e is JsonIOException || e is JsonSyntaxException) {
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel(it)) }
            }
            // Any other exception, such as a network failure, yields ERROR with a null error; a
            // null message becomes the text "null".
            return ERROR(null, e.message.toString())
        }
    }

    /**
     * Follows the same steps as addToDictionary, differing only in the API call and the
     * DictionaryDeleteResponse type.
     */
    override suspend fun deleteInDictionary(cardsIds: List<Int>): ApiCallResult<DictionaryDeleteResponse, out ErrorHandler> {
        var failedResponse: Response<DictionaryDeleteResponse>? = null
        try {
            val modelIdsMap = cardsIds
                .mapIndexed { index, modelId -> "cards_id[$index]" to modelId }
                .toMap()
            val apiResponse = dictionaryApi.deleteInDictionary(modelIdsMap)
            failedResponse = apiResponse
            if (apiResponse.isSuccessful) {
                apiResponse.body()?.let { response ->
                    return SUCCESS(response)
                }
            }
            // Parse the error body; server errors are also reported to the error channel
            val errorBody = apiResponse.errorBody()
            val error = Gson().fromJson<ErrorHandler>(
                errorBody?.charStream(),
                object : TypeToken<ErrorHandler>() {}.type
            )
            if (apiResponse.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel(apiResponse.raw()))
            }
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // On a parse failure the response already received is reported
            if (e is JsonIOException || e is JsonSyntaxException) {
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel(it)) }
            }
            return ERROR(null, e.message.toString())
        }
    }
}
