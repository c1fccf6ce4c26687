/*
 * Describes one lesson as the JSON gives it, with its texts, its progress and its pass, final and
 * availability flags, each under a key of the same name.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

/**
 * Progress comes as two separate counts, answered and questions, such as 3 and 10, and no ratio is
 * stored.
 */
data class LessonsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("isPassed")
    val isPassed: Boolean,
    @SerializedName("answered")
    val answered: Int,
    @SerializedName("questions")
    val questions: Int,
    @SerializedName("isFinal")
    val isFinal: Boolean,
    @SerializedName("isAvailable")
    val isAvailable: Boolean
)
