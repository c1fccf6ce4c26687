/*
 * Converts achievement API responses into app models, both the whole list and single items.
 */
package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.AchievementsItemResponse
import com.bratavex.data.api.response.AchievementsResponse
import com.bratavex.data.entities.Achievement
import com.bratavex.data.entities.AchievementsList

internal fun AchievementsResponse.toModel(): AchievementsList {
    // Items keep the order of the response list.
    return AchievementsList(achievementList = achievementResponseList.map { it.toModel() })
}

/**
 * A null title or null details becomes an empty string.
 */
internal fun AchievementsItemResponse.toModel(): Achievement {
    return Achievement(
        id = 1,
        title = title ?: "",
        details = details ?: "",
        imageUrl = 1,
        isAchievementReceived = false
    )
}
