/*
 * Sends shop requests through ShopApi and turns each reply into a result type for callers.
 * Catalog, heart and freezing purchases go through the inherited execute and come back as flows of
 * ResponseResult. The Google purchase and ad confirmation calls build an ApiCallResult by hand:
 * SUCCESS for a successful response with a body, otherwise the error body parsed by Gson into
 * ErrorHandler. Server faults on those two paths are also pushed to the shared errorChannel as
 * TechnicalErrorChannel events.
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
import com.bratavex.data.api.ShopApi
import com.bratavex.data.api.request.shop.FreezingRequest
import com.bratavex.data.api.response.DefaultSuccessResponse
import com.bratavex.data.api.response.shop.PricesResponse
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.domain.entity.GooglePurchase
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ShopRemoteDataSourceImpl(
    private val api: ShopApi,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : ShopRemoteDataSource, BaseDataSource(errorHandler, dispatcherProvider) {
    override suspend fun getShopCatalog(): Flow<ResponseResult<PricesResponse>> =
        execute { api.getCatalog() }

    override suspend fun buyOneHeart(): Flow<ResponseResult<ShopPurchaseResponse>> =
        execute { api.buyOneHeart() }

    override suspend fun buyFiveHeart(): Flow<ResponseResult<ShopPurchaseResponse>> =
        execute { api.buyFiveHeart() }

    /**
     * The count goes into FreezingRequest unchanged; no range check is done here.
     */
    override suspend fun buyFreezing(numberOfFreezing: Int): Flow<ResponseResult<ShopPurchaseResponse>> =
        execute { api.buyFreezing(FreezingRequest(numberOfFreezing)) }

    override suspend fun googlePurchase(purchase: GooglePurchase): ApiCallResult<DefaultSuccessResponse, ErrorHandler> {
        // Stays null if the api call itself throws, so the catch block then reports nothing to
        // errorChannel. Once set, it gives the catch block the response whose error body Gson
        // failed to parse.
        var failedResponse: Response<DefaultSuccessResponse>? = null
        return try {
            api.googlePurchase(purchase).also { failedResponse = it }.run {
                // A 2xx reply with a null body is not treated as success and falls into the
                // error-body branch.
                if (isSuccessful && body() != null) SUCCESS(body()!!)
                else {
                    val error: ErrorHandler? = Gson().fromJson(
                        errorBody()?.charStream(),
                        object : TypeToken<ErrorHandler?>() {}.type,
                    )
                    // A 500 is sent to errorChannel with the raw response and is still returned as
                    // ERROR; other failure codes, such as 404, only return ERROR.
                    if (code() == 500) errorChannel.emit(TechnicalErrorChannel(raw()))
                    ERROR(error, "Call has failed because: $error")
                }
            }
        } catch (throwable: Exception) {
            // Rethrown so coroutine cancellation keeps propagating instead of becoming an ERROR
            // result.
            if (throwable is CancellationException) throw throwable
            // Unparsable error body: report the response already received as a technical error
            if (throwable is JsonIOException || throwable is JsonSyntaxException) failedResponse?.let { errorChannel.emit(TechnicalErrorChannel(it)) }
            // Any other exception, such as a network failure, gives ERROR with no parsed error; a
            // null message becomes the text "null".
            ERROR(null, throwable.message.toString())
        }
    }

    /**
     * Handled exactly like googlePurchase: 500 goes to errorChannel, and a JSON parse failure
     * reports the response.
     */
    override suspend fun confirmThatUserWatchedAds(): ApiCallResult<DefaultSuccessResponse, ErrorHandler> {
        var failedResponse: Response<DefaultSuccessResponse>? = null
        return try {
            // The response is stored in failedResponse before run, so a Gson failure inside run
            // can still be reported from the catch block.
            api.confirmThatUserWatchedAds().also { failedResponse = it }.run {
                if (isSuccessful && body() != null) SUCCESS(body()!!)
                else {
                    val error: ErrorHandler? = Gson().fromJson(
                        errorBody()?.charStream(),
                        object : TypeToken<ErrorHandler?>() {}.type,
                    )
                    if (code() == 500) errorChannel.emit(TechnicalErrorChannel(raw()))
                    ERROR(error, "Call has failed because: $error")
                }
            }
        } catch (throwable: Exception) {
            if (throwable is CancellationException) throw throwable
            // Unparsable error body: report the response already received as a technical error
            if (throwable is JsonIOException || throwable is JsonSyntaxException) failedResponse?.let { errorChannel.emit(TechnicalErrorChannel(it)) }
            ERROR(null, throwable.message.toString())
        }
    }
}
