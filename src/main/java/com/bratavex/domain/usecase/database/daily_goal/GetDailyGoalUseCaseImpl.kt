/*
 * Returns DailyGoalRepository.getItems unchanged. Whether the flow emits again after changes, and
 * how the items are ordered, depend entirely on the repository.
 */
package com.bratavex.domain.usecase.database.daily_goal

import com.bratavex.data.database.entity.DailyGoalDTO
import com.bratavex.data.repositories.database.DailyGoalRepository
import kotlinx.coroutines.flow.Flow

class GetDailyGoalUseCaseImpl(
    private val dailyGoalRepository: DailyGoalRepository
) : GetDailyGoalUseCase {
    override operator fun invoke(): Flow<List<DailyGoalDTO>> {
        return dailyGoalRepository.getItems()
    }
}
