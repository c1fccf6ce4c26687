/*
 * Contract for turning a thrown exception into a domain error entity.
 */
package com.bratavex.core.base.data.network

import com.bratavex.domain.entity.error.ErrorEntity

interface ErrorHandler {
    fun toErrorEntity(throwable: Throwable): ErrorEntity
}
