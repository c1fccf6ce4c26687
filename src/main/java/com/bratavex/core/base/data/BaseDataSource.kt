package com.bratavex.core.base.data

import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.Resource
import com.bratavex.core.base.data.network.ResourceError
import com.bratavex.core.base.data.network.ResourceSuccess
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.domain.entity.error.NetworkErrorEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

open class BaseDataSource(
    private val errorHandler: ErrorHandler,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Emits one ResponseResult: Success for a 2xx with a body, EmptyResponseError for a 2xx
     * without one, otherwise the errorHandler's entity for the HTTP code or the thrown exception.
     */
    fun <T : Any> execute(block: suspend () -> Response<T>): Flow<ResponseResult<T>> = flow {
        val result = try {
            val response = block()
            if (response.isSuccessful) {
                response.body()?.let { ResponseResult.Success(it) }
                    ?: ResponseResult.Error(NetworkErrorEntity.EmptyResponseError)
            } else {
                ResponseResult.Error(errorHandler.toErrorEntity(HttpException(response)))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ResponseResult.Error(errorHandler.toErrorEntity(e))
        }
        emit(result)
    }.flowOn(dispatcherProvider.network)

    /**
     * ResourceSuccess for a 2xx with a body; anything else becomes a ResourceError with the
     * HTTP status or the exception message.
     */
    suspend fun <T : Any> getResults(block: suspend () -> Response<T>): Resource<T> =
        withContext(dispatcherProvider.network) {
            try {
                val response = block()
                val body = response.body()
                if (response.isSuccessful && body != null) ResourceSuccess(body)
                else ResourceError("HTTP ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ResourceError(e.message ?: e.toString())
            }
        }
}
