/*
 * One pairs-question entry, with a nullable numeric id and nullable text.
 */
package com.bratavex.data.api.response

import com.google.gson.annotations.SerializedName

data class QuestionPairsItemResponse(
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "text") val text: String?
)
