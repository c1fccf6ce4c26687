/*
 * Holds the reply to a password change as a single nullable message.
 */
package com.bratavex.data.api.response.change_password

data class ChangePasswordResponse(val message: String?)
