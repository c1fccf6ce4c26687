/*
 * Carries the access token returned by the Google token exchange.
 */
package com.bratavex.data.api.response.register.google.token

data class GoogleSignInAccessTokenResponse(
    val access_token: String
)
