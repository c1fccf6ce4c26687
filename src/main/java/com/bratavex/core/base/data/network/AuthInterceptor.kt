/*
 * Adds a device-id header, a language header and, when a token is stored, a Bearer Authorization
 * header to each outgoing OkHttp request. It then passes the request on down the chain.
 */
package com.bratavex.core.base.data.network

import android.content.Context
import android.provider.Settings
import com.bratavex.domain.common.ProfileManager
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val context: Context,
                      private val profileManager: ProfileManager) : Interceptor {

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val DEVICE_ID = "device-id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // A null token becomes an empty string, so the check below skips the Authorization header.
        val authToken: String = profileManager.getUserAuthToken() ?: ""
        val deviceId = Settings.Secure.getString(
            context.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )

        builder.addHeader(DEVICE_ID, deviceId)

        if (authToken.isNotEmpty()) {
            builder.addHeader(AUTHORIZATION, "Bearer $authToken")
        }

        // Only the language code is sent, for example "en" for an en_US default locale.
        builder.addHeader(ACCEPT_LANGUAGE, Locale.getDefault().language)

        return chain.proceed(builder.build())
    }
}
