/*
 * Holds the boolean "result" key nested under AnswerResultResponse's data object.
 */
package com.bratavex.data.api.response.levelExam

import com.google.gson.annotations.SerializedName

data class ResultData(
    @SerializedName("result")
    val result: Boolean
)
