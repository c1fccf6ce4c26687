/*
 * Gson reads one answer choice, taking textAnswer from the JSON "answer" key.
 */
package com.bratavex.data.api.response.levelExam

import com.google.gson.annotations.SerializedName

data class Option(
    val id: Int,
    @SerializedName("answer")
    val textAnswer: String,
)
