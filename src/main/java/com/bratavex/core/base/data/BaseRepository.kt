/*
 * Wraps repository network calls in results or flows instead of exceptions. execute runs a suspend
 * Retrofit call on the dispatcher provider's network dispatcher and turns the Response into a
 * ResponseResult; non-2xx codes and thrown exceptions go through errorHandler. The two flow
 * builders emit a loading value first, then the outcome of the call they are given, with upstream
 * work on Dispatchers.IO.
 */
package com.bratavex.core.base.data

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.Resource
import com.bratavex.core.base.data.network.ResourceError
import com.bratavex.core.base.data.network.ResourceLoading
import com.bratavex.core.base.data.network.ResourceSuccess
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.domain.entity.error.NetworkErrorEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import retrofit2.Response

open class BaseRepository constructor(
    internal val errorHandler: ErrorHandler,
    private val dispatcherProvider: DispatcherProvider
) {

    companion object {
        private const val CODE_SUCCESS_START = 200
        private const val CODE_SUCCESS_END = 299
    }

    suspend fun <Input : Any> execute(
        block: suspend () -> Response<Input>
    ): ResponseResult<out Input> {
        return withContext(dispatcherProvider.network) {
            try {
                calculateResult(block())
            } catch (e: Exception) {
                // Rethrowing keeps coroutine cancellation working, so a cancelled call is not
                // reported as an error result.
                if (e is CancellationException) throw e
                // Any other exception thrown by the call or by result mapping is converted by
                // errorHandler, so callers get a ResponseResult instead of an exception.
                ResponseResult.Error(errorHandler.toErrorEntity(e))
            }
        }
    }

    internal fun <Input : Any> calculateResult(data: Response<Input>): ResponseResult<Input> {
        // For example, a 204 with no body becomes EmptyResponseError, while a 404 is wrapped in
        // HttpException and mapped by errorHandler.
        return when (data.code()) {
            in CODE_SUCCESS_START..CODE_SUCCESS_END -> {
                data.body()?.let {
                    ResponseResult.Success(it)
                } ?: ResponseResult.Error(NetworkErrorEntity.EmptyResponseError)
            }
            else -> ResponseResult.Error(errorHandler.toErrorEntity(HttpException(data)))
        }
    }

    fun <RESPONSE, ERR> performNetworkCallWithErrorEntity(
        networkCall: suspend () -> ApiCallResult<RESPONSE, ERR>,
    ): Flow<ApiCallResult<RESPONSE, ERR>> = flow<ApiCallResult<RESPONSE, ERR>> {
        // The flow is cold, so networkCall runs only once a collector arrives, and that collector
        // sees LOADING before any result.
        emit(LOADING)
        when (val result = networkCall()) {
            is SUCCESS -> {
                emit(result)
            }
            is ERROR -> emit(ERROR(result.errorData, result.message))
            else -> emit(result)
        }
    }.flowOn(Dispatchers.IO)

    fun <R> performNetworkCall(
        networkCall: suspend () -> Resource<R>,
    ): Flow<Resource<R>> = flow<Resource<R>> {
        // Same order as the ApiCallResult variant: loading first, then one result.
        emit(ResourceLoading)
        when (val result = networkCall()) {
            is ResourceSuccess -> {
                emit(result)
            }
            is ResourceError -> emit(ResourceError(result.message))
            else -> emit(result)
        }
    }.flowOn(Dispatchers.IO)
}
