/*
 * Suspends while DailyGoalRepository.addItem stores the given item. What happens to a duplicate
 * item is left to the repository.
 */
package com.bratavex.domain.usecase.database.daily_goal

import com.bratavex.data.database.entity.DailyGoalDTO
import com.bratavex.data.repositories.database.DailyGoalRepository

class AddDailyGoalUseCaseImpl(
    private val dailyGoalRepository: DailyGoalRepository
) : AddDailyGoalUseCase {
    override suspend fun invoke(item: DailyGoalDTO) {
        dailyGoalRepository.addItem(item)
    }
}
