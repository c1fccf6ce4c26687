/*
 * OkHttp interceptor that rebuilds every outgoing request with a request-version header and the
 * device language, then passes it down the chain.
 */
package com.bratavex.core.base.data.network

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class V2ProtocolInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()
        // addHeader appends, so any existing header with the same name is kept alongside this one.
        newRequestBuilder.addHeader(REQUEST_VERSION_HEADER_NAME, REQUEST_VERSION_HEADER_VALUE)
        // Uses only the language code of the default locale, such as "en", with no region.
        val language = Locale.getDefault().language
        newRequestBuilder.addHeader(ACCEPT_LANGUAGE, language)

        return chain.proceed(newRequestBuilder.build())
    }

    private companion object {

        const val REQUEST_VERSION_HEADER_NAME = "request"
        const val REQUEST_VERSION_HEADER_VALUE = "v2"
        const val ACCEPT_LANGUAGE = "Accept-Language"
    }
}
