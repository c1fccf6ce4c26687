/*
 * Error body of Google registration, with an optional message.
 */
package com.bratavex.data.api.response.register.google

data class RegisterByGoogleError(val message: String?)
