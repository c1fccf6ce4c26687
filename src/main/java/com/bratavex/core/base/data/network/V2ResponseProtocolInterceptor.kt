/*
 * OkHttp interceptor that adds a response-version request header before passing each request on.
 */
package com.bratavex.core.base.data.network

import okhttp3.Interceptor
import okhttp3.Response

class V2ResponseProtocolInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()
        newRequestBuilder.addHeader(RESPONSE_VERSION_HEADER_NAME, RESPONSE_VERSION_HEADER_VALUE)

        return chain.proceed(newRequestBuilder.build())
    }

    /**
     * This companion is public, unlike the request interceptor's, so other code can read these
     * constants.
     */
    companion object {

        const val RESPONSE_VERSION_HEADER_NAME = "response"
        const val RESPONSE_VERSION_HEADER_VALUE = "v2"
    }
}
