package com.bratavex.core.base.data.network

/**
 * Status for an already registered result, holding its [data]
 */
data class ALREADY_REGISTERED<out T : Any>(val data: T) : ApiCallResult<T, Nothing>()
