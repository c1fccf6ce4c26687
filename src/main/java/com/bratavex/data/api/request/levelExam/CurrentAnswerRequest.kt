/*
 * Pairs a question id with a single integer answer, serialized under question_id and answer.
 */
package com.bratavex.data.api.request.levelExam

import com.google.gson.annotations.SerializedName

data class CurrentAnswerRequest(
    @SerializedName("question_id")
    val questionId: Int,

    @SerializedName("answer")
    val answer: Int
)
