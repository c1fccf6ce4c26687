/*
 * Extensions that read a ResponseResult: its Success data, its Error entity, or which of the two
 * it is.
 */
package com.bratavex.core.base.data.network

import com.bratavex.domain.entity.error.ErrorEntity

/**
 * The data of a Success; throws for an Error, so check isSuccess first.
 */
fun <T> ResponseResult<T>.data(): T = (this as ResponseResult.Success<T>).data

fun <T> ResponseResult<T>.dataOrNull(): T? = (this as? ResponseResult.Success<T>)?.data

/**
 * Has the same JVM signature as the dataOrNull extension above, so it needs its own name.
 */
@JvmName("dataOrNullOf")
fun <T> dataOrNull(result: ResponseResult<T>): T? = result.dataOrNull()

val ResponseResult<*>.isSuccess: Boolean
    /**
     * Renamed so it doesn't clash with isSuccess() on the JVM.
     */
    @JvmName("getIsSuccess") get() = this is ResponseResult.Success

fun ResponseResult<*>.isSuccess(): Boolean = this is ResponseResult.Success

fun ResponseResult<*>.errorEntity(): ErrorEntity? = (this as? ResponseResult.Error)?.error
