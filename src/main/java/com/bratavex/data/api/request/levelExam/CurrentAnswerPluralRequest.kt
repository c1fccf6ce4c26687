/*
 * Pairs a question id with a list of integer answers, serialized under the question_id and answer
 * keys.
 */
package com.bratavex.data.api.request.levelExam

import com.google.gson.annotations.SerializedName

data class CurrentAnswerPluralRequest(
    @SerializedName("question_id")
    val questionId: Int,

    @SerializedName("answer")
    val answer: List<Int>
)
