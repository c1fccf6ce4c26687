/*
 * Contract that exposes daily goals as a Flow of lists, not as a one-shot suspending read.
 */
package com.bratavex.domain.usecase.database.daily_goal

import com.bratavex.data.database.entity.DailyGoalDTO
import kotlinx.coroutines.flow.Flow

interface GetDailyGoalUseCase {
    operator fun invoke(): Flow<List<DailyGoalDTO>>
}
