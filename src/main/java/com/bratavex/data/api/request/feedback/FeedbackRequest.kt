/*
 * Holds a feedback message and its sentFrom value as Gson-serialized request fields.
 */
package com.bratavex.data.api.request.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("message")
    val message: String,
    @SerializedName("sentFrom")
    val sentFrom: String
)
