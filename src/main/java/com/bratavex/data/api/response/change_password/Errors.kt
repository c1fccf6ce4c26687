/*
 * Holds per-field password-change errors, where Gson binds the JSON key current_password to
 * currentPassword, which defaults to null.
 */
package com.bratavex.data.api.response.change_password

import com.google.gson.annotations.SerializedName

data class Errors(@SerializedName("current_password") val currentPassword: String? = null)
