/*
 * Describes one level with its name and a current-level flag, and nests its themes as
 * LevelsThemesResponse entries.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class LevelsResponse(
    @SerializedName("levelName")
    val levelName: String,
    @SerializedName("isCurrent")
    val isCurrent: Boolean,
    @SerializedName("themes")
    val themes: List<LevelsThemesResponse>
)
