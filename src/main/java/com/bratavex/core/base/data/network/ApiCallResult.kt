package com.bratavex.core.base.data.network

/**
 * An API call could have different status
 * It can be : [LOADING], [ALREADY_REGISTERED], [ERROR]
 * ALREADY_REGISTERED and ERROR holds extra data [T] and [E] respectively
 */
sealed class ApiCallResult<out T, out E>
