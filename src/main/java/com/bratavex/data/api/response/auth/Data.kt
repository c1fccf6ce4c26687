/*
 * Carries the authentication payload, where token and user are both nullable, so either may be
 * absent.
 */
package com.bratavex.data.api.response.auth

data class Data(val token: String?, val user: User?)
