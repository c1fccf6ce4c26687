package com.bratavex.data.api.response.register.google.token

/**
 * Property names are the JSON keys: the server auth code and the Google id token.
 */
data class GoogleSignInAccessTokenRequest(
    val code: String,
    val id_token: String
)
