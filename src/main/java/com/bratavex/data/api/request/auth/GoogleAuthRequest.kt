package com.bratavex.data.api.request.auth

import com.google.gson.annotations.SerializedName

/**
 * Carries the access token from the Google token exchange, sent under the "token" key.
 */
data class GoogleAuthRequest(
    @SerializedName("token")
    val idToken: String
)
