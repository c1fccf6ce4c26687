/*
 * Gson unwraps a question response whose JSON "data" key holds QuestionData.
 */
package com.bratavex.data.api.response.levelExam

import com.google.gson.annotations.SerializedName

data class QuestionResponse(
    @SerializedName("data")
    val data: QuestionData
)
