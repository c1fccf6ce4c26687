/*
 * Error body of registration, holding an optional server message.
 */
package com.bratavex.data.api.response.register

data class RegisterError(val message: String?)
