/*
 * Gson model for one achievement entry. Every field is nullable, so a key missing from the JSON
 * leaves that property null, and callers must check each field before use. The image_url key is
 * read into an Int.
 */
package com.bratavex.data.api.response

import com.google.gson.annotations.SerializedName

data class AchievementsItemResponse(
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "details") val details: String?,
    @SerializedName(value = "image_url") val imageUrl: Int?,
    @SerializedName(value = "is_achievement_received") val isAchievementReceived: Boolean?
)
