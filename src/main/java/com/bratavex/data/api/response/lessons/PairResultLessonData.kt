/*
 * Gson-mapped outcome of checking a pairing answer: a result flag, an optional hearts count, and
 * the right answers as text and as ids.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class PairResultLessonData(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("hearts")
    val hearts: Int?,
    @SerializedName("rightAnswers")
    val rightAnswers: List<String>?,
    @SerializedName("rightAnswerIds")
    val rightAnswerIds: List<List<Int>>?
)
