/*
 * Maps any Throwable to a domain ErrorEntity. Retrofit HTTP failures are sorted by status code, an
 * unresolved host becomes a no-connection error, and any other exception is wrapped as not
 * implemented. Subclasses may change only the handling of 422 responses.
 */
package com.bratavex.core.base.data.network

import com.bratavex.domain.entity.error.ErrorEntity
import com.bratavex.domain.entity.error.NetworkErrorEntity
import java.net.HttpURLConnection.HTTP_BAD_METHOD
import java.net.HttpURLConnection.HTTP_CLIENT_TIMEOUT
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.HttpURLConnection.HTTP_UNAVAILABLE
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * HttpURLConnection has no constant for 422, so it is declared here for the status-code switch
 * below.
 */
private const val HTTP_UNPROCESSABLE_ENTITY = 422

open class AppErrorHandler : ErrorHandler {

    override fun toErrorEntity(throwable: Throwable): ErrorEntity {
        return when {
            // The order of checks matters: HttpException is tested first, so a 404 response yields
            // NotFoundError.
            throwable is HttpException -> fromHttpExceptionCode(throwable)
            throwable is UnknownHostException -> NetworkErrorEntity.NoConnectionError
            else -> NetworkErrorEntity.NotImplementedError(throwable)
        }
    }

    private fun fromHttpExceptionCode(httpException: HttpException): ErrorEntity {
        // Any code not listed, such as 400 or 403, falls to UnknownError, which carries the HTTP
        // status message.
        return when (httpException.code()) {
            HTTP_UNPROCESSABLE_ENTITY -> handleUnprocessableEntity(httpException)
            HTTP_UNAUTHORIZED -> NetworkErrorEntity.UnauthorizedError
            HTTP_CLIENT_TIMEOUT -> NetworkErrorEntity.ClientTimeoutError
            HTTP_INTERNAL_ERROR -> NetworkErrorEntity.InternalServerError
            HTTP_NOT_IMPLEMENTED -> NetworkErrorEntity.NotImplementedError()
            HTTP_NOT_FOUND -> NetworkErrorEntity.NotFoundError
            HTTP_BAD_METHOD -> NetworkErrorEntity.BadMethodError
            HTTP_UNAVAILABLE -> NetworkErrorEntity.ServiceUnavailable
            else -> NetworkErrorEntity.UnknownError(httpException.message())
        }
    }

    /**
     * By default a 422 gives UnknownError with the exception's own message. Subclasses may
     * override this to build a different entity from the response.
     */
    protected open fun handleUnprocessableEntity(httpException: HttpException): ErrorEntity {
        return NetworkErrorEntity.UnknownError(httpException.message)
    }
}
