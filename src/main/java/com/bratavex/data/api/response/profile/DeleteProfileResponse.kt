/*
 * Response body carrying one message string, which defaults to empty.
 */
package com.bratavex.data.api.response.profile

data class DeleteProfileResponse(
    val message: String = ""
)
