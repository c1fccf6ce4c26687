/*
 * Gson fills one exam question with its choices, images, text and attempt count. The user_level
 * and last_test keys map to nullable fields, so callers must handle null.
 */
package com.bratavex.data.api.response.levelExam

import com.google.gson.annotations.SerializedName

data class QuestionData(
    val id: Int,
    val title: String,
    val type: String,
    val question: String,
    val options: List<Option>,
    val count: Int,
    val images: List<String>,
    val text: String,
    @SerializedName("user_level")
    val userLevel: String?,
    @SerializedName("last_test")
    val lastTest: Boolean?,
    val countAttempts: Int,
)
