/*
 * Posts a GoogleSignInAccessTokenRequest to oauth2/v4/token/, resolved against the base URL of
 * whichever Retrofit instance builds this interface, and returns the token response wrapped in
 * Response.
 */
package com.bratavex.data.api

import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenRequest
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleApi {
    @POST("oauth2/v4/token/")
    suspend fun getGoogleAccessToken(
        @Body request: GoogleSignInAccessTokenRequest
    ): Response<GoogleSignInAccessTokenResponse>
}
