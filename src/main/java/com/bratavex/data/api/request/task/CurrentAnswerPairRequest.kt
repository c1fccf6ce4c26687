/*
 * Answer request whose answer Gson writes as a JSON array of integer arrays, e.g. [[1,2],[3,4]].
 */
package com.bratavex.data.api.request.task

import com.google.gson.annotations.SerializedName

data class CurrentAnswerPairRequest(
    @SerializedName(value = "question_id") val questionId: Int,
    @SerializedName(value = "answer") val answer: List<List<Int>>
)
