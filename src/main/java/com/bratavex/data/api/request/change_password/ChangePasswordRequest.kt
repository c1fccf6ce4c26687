/*
 * Carries a password change as a request body, mapping each field to a snake_case JSON key through
 * Gson's SerializedName.
 */
package com.bratavex.data.api.request.change_password

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("current_password")
    val currentPassword: String,
    @SerializedName("new_password")
    val newPassword: String,
    @SerializedName("new_password_confirmation")
    val newPasswordConfirmation: String
)
