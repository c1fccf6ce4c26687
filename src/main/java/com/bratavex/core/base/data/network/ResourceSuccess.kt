package com.bratavex.core.base.data.network

/**
 * Status used to notify a success for a particular response
 * It holds the result returned as [T]
 */
data class ResourceSuccess<out T>(val data: T) : Resource<T>()
