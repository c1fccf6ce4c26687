/*
 * Answer request whose answer Gson writes as a flat JSON array of integers, e.g. [2,5].
 */
package com.bratavex.data.api.request.task

import com.google.gson.annotations.SerializedName

data class CurrentAnswerPluralRequest(
    @SerializedName(value = "question_id") val questionId: Int,
    @SerializedName(value = "answer") val answer: List<Int>
)
