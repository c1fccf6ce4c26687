/*
 * Holds either a successful value or a domain error. A plain message string is wrapped as an
 * ErrorWithMessage entity.
 */
package com.bratavex.core.base.data.network

import com.bratavex.domain.entity.error.ErrorEntity
import com.bratavex.domain.entity.error.NetworkErrorEntity

sealed class ResponseResult<out T> {
    data class Success<out T>(val data: T) : ResponseResult<T>()
    data class Error(val error: ErrorEntity) : ResponseResult<Nothing>() {
        constructor(message: String) : this(NetworkErrorEntity.ErrorWithMessage(message))
    }
}
