package com.bratavex.core.base.data.network

/**
 * Status used to notify an error response with [message] notified
 */
data class ResourceError<out T : Any>(val message: String) : Resource<T>()
