/*
 * Serves the achievements list either from fixed sample data or from the achievements API. When
 * mocked is set, getAchievements returns getMock directly and the API is never called. Otherwise
 * the request runs through the inherited execute wrapper, a successful payload is converted with
 * toModel, and an error is passed on unchanged.
 */
package com.bratavex.data.repositories

import com.bratavex.R
import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.AchievementsApi
import com.bratavex.data.entities.Achievement
import com.bratavex.data.entities.AchievementsList
import com.bratavex.data.repositories.mapper.toModel
import com.bratavex.features.main.achievements.domain.AchievementsRepository

class AchievementsRepositoryImpl(
    private val api: AchievementsApi,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
): BaseRepository(errorHandler, dispatcherProvider), AchievementsRepository {

    // While set, the API is skipped and static sample data is returned
    val mocked: Boolean = true

    override suspend fun getAchievements(): ResponseResult<AchievementsList> {
        if (mocked) {
            return ResponseResult.Success(getMock())
        }
        // The error is wrapped again rather than returned as is because result is typed by the API
        // payload, while this method must return a ResponseResult of AchievementsList.
        return when (val result = execute { api.getAchievements() }) {
            is ResponseResult.Error -> ResponseResult.Error(result.error)
            is ResponseResult.Success -> ResponseResult.Success(result.data.toModel())
        }
    }

    /**
     * Builds two sample achievements with ids 1 and 2. Both share the ic_battler drawable and both
     * have their final flag set to false.
     */
    private fun getMock() = AchievementsList(
        listOf(
            Achievement(1, "first title", "first detail", R.drawable.ic_battler, false),
            Achievement(2, "second title", "second detail", R.drawable.ic_battler, false)
        )
    )
}
