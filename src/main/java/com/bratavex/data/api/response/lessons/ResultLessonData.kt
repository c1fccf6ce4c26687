/*
 * Gson-mapped outcome of checking an answer: a result flag, an optional hearts count, and the
 * right answers as text and as a flat list of ids.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class ResultLessonData(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("hearts")
    val hearts: Int?,
    @SerializedName("rightAnswers")
    val rightAnswers: List<String>?,
    @SerializedName("rightAnswerIds")
    val rightAnswerIds: List<Int>?
)
