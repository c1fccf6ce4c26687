/*
 * Successful API call result that carries the returned data; the error type is Nothing.
 */
package com.bratavex.core.base.data.network

data class SUCCESS<T : Any>(val data: T) : ApiCallResult<T, Nothing>()
