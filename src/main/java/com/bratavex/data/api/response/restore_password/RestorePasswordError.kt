/*
 * Error body of a password reset, with an optional message.
 */
package com.bratavex.data.api.response.restore_password

data class RestorePasswordError(val message: String?)
