package com.bratavex.core.base.data.network

/**
 * Status used to notify a loading for a particular response
 */
object LOADING : ApiCallResult<Nothing, Nothing>()
