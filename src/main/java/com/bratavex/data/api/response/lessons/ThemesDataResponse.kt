/*
 * Holds the counters, fire-day strings and level list that Gson reads from the data object of a
 * themes reply.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

/**
 * Only hearts is nullable and defaults to null; every other field is declared non-null.
 */
data class ThemesDataResponse(
    @SerializedName("hearts") val hearts: Int? = null,
    @SerializedName("leaves") val leaves: Int,
    @SerializedName("fires") val fires: Int,
    @SerializedName("freeze") val freeze: Int,
    @SerializedName("freezesUsed") val freezesUsed: Int,
    @SerializedName("fireDays") val fireDays: List<String>,
    @SerializedName("levels") val levels: List<LevelsResponse>
)
