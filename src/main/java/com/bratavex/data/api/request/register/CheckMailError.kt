/*
 * Error body of the mail check, with an optional server message.
 */
package com.bratavex.data.api.request.register

data class CheckMailError(val message: String?)
