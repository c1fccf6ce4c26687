/*
 * Answer request that sends a question_id together with a free-text answer string.
 */
package com.bratavex.data.api.request.task

import com.google.gson.annotations.SerializedName

data class CurrentAnswerEnteredRequest(
    @SerializedName(value = "question_id") val questionId: Int,
    @SerializedName(value = "answer") val answer: String
)
