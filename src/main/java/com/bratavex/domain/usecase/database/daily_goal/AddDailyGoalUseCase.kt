/*
 * Contract for storing one DailyGoalDTO. It suspends, so callers need a coroutine.
 */
package com.bratavex.domain.usecase.database.daily_goal

import com.bratavex.data.database.entity.DailyGoalDTO

interface AddDailyGoalUseCase {
    suspend operator fun invoke(item: DailyGoalDTO)
}
