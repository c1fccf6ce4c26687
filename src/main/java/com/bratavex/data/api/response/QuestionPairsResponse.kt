/*
 * Wraps pair entries; with no @SerializedName, Gson's default key is questionPairsList.
 */
package com.bratavex.data.api.response

data class QuestionPairsResponse(
    val questionPairsList: List<QuestionPairsItemResponse>
)
