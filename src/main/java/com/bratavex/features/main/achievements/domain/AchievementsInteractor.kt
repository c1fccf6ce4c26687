/*
 * Domain entry point for achievements: getAchievements passes straight to the repository and
 * returns its ResponseResult unchanged.
 */
package com.bratavex.features.main.achievements.domain

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.entities.AchievementsList

class AchievementsInteractor(private val repository: AchievementsRepository) {

    suspend fun getAchievements(): ResponseResult<AchievementsList> {
        return repository.getAchievements()
    }
}
