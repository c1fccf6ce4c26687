/*
 * Answer request that sends exactly one integer answer for the given question_id.
 */
package com.bratavex.data.api.request.task

import com.google.gson.annotations.SerializedName

data class CurrentAnswerRequest(
    @SerializedName(value = "question_id") val questionId: Int,
    @SerializedName(value = "answer") val answer: Int,
)
