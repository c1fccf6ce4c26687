/*
 * Closed set of network failure kinds under the ErrorEntity marker, so a when over it can be
 * exhaustive without else. Nine cases are singletons; three are classes carrying a throwable or
 * message.
 */
package com.bratavex.domain.entity.error

sealed class NetworkErrorEntity : ErrorEntity {
    object ClientTimeoutError : NetworkErrorEntity()
    object InternalServerError : NetworkErrorEntity()
    object ServiceUnavailable: NetworkErrorEntity()
    object NotFoundError : NetworkErrorEntity()
    object UnauthorizedError : NetworkErrorEntity()
    object EmptyResponseError : NetworkErrorEntity()
    object WrongResponseError : NetworkErrorEntity()
    object NoConnectionError : NetworkErrorEntity()
    class NotImplementedError(val throwable: Throwable? = null) : NetworkErrorEntity()
    /**
     * Unlike ErrorWithMessage, message here may be null.
     */
    class UnknownError(val message: String?) : NetworkErrorEntity()
    class ErrorWithMessage(val message: String) : NetworkErrorEntity()
    object BadMethodError : NetworkErrorEntity()
}
