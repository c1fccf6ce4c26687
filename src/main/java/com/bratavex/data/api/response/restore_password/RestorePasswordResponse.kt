/*
 * Reply to a password reset, carrying an optional message.
 */
package com.bratavex.data.api.response.restore_password

data class RestorePasswordResponse(val message: String?)
