/*
 * Login credentials: an email and a password, both required.
 */
package com.bratavex.data.api.response.auth

data class AuthRequest(
    val email: String,
    val password: String
)
