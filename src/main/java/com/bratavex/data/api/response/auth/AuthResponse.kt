/*
 * Wraps an authentication reply: a payload with token and user, plus a message string.
 */
package com.bratavex.data.api.response.auth

data class AuthResponse(val data: Data, val message: String)
