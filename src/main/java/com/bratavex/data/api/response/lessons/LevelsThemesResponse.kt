/*
 * Describes one theme inside a level, with its texts, completion counts and pass and availability
 * flags, mapped from JSON keys of the same names.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

/**
 * Completion comes as lessonsCompleted and lessonsTotal, such as 2 and 5, and nothing here ties
 * isPassed to those counts.
 */
data class LevelsThemesResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("lessonsCompleted")
    val lessonsCompleted: Int,
    @SerializedName("lessonsTotal")
    val lessonsTotal: Int,
    @SerializedName("isPassed")
    val isPassed: Boolean,
    @SerializedName("isAvailable")
    val isAvailable: Boolean
)
