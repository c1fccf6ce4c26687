/*
 * Wraps achievement entries; with no @SerializedName, Gson's default key is
 * achievementResponseList.
 */
package com.bratavex.data.api.response

data class AchievementsResponse(
    val achievementResponseList: List<AchievementsItemResponse>
)
