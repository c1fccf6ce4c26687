/*
 * Generic reply holding a success flag and an optional message text.
 */
package com.bratavex.data.api.response

data class DefaultSuccessResponse(
    val success: Boolean,
    val message: String?
)
