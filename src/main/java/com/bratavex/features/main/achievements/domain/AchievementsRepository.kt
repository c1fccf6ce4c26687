/*
 * Contract for loading the achievements list as a ResponseResult from a suspending call.
 */
package com.bratavex.features.main.achievements.domain

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.entities.AchievementsList

interface AchievementsRepository {

    suspend fun getAchievements(): ResponseResult<AchievementsList>
}
