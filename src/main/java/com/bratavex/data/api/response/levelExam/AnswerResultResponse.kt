/*
 * Gson maps a JSON body whose "data" object holds the answer result.
 */
package com.bratavex.data.api.response.levelExam

import com.google.gson.annotations.SerializedName

data class AnswerResultResponse(
    @SerializedName("data")
    val data: ResultData
)
