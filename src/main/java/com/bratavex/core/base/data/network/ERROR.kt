package com.bratavex.core.base.data.network

/**
 * Status used to notify an error for a particular response
 * It holds the message notified and extra data as [ErrorData]
 */
data class ERROR<out ErrorData>(val errorData: ErrorData?, val message: String) : ApiCallResult<Nothing, ErrorData>()
