/*
 * Error body of an auth call, holding an optional message.
 */
package com.bratavex.data.api.response.auth

data class AuthError(val message: String?)
