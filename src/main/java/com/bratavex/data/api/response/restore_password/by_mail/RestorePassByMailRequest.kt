/*
 * The mail address of a reset-by-mail request.
 */
package com.bratavex.data.api.response.restore_password.by_mail

data class RestorePassByMailRequest(
    val mail: String
)
