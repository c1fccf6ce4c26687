/*
 * Gson-mapped reply to passing theory, carrying only an optional message.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class PassTheoryResponse(
    @SerializedName("message")
    val message: String?
)
