/*
 * Sends the new password and its confirmation with the reset token; passwordConfirmation goes out
 * as "password_confirmation".
 */
package com.bratavex.data.api.response.restore_password

import com.google.gson.annotations.SerializedName

data class RestorePasswordRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirmation")
    val passwordConfirmation: String
)
