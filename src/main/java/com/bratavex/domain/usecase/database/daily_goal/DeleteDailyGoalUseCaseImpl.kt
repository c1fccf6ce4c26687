/*
 * Delegates to DailyGoalRepository.deleteItems, so every deletion rule lives in the repository and
 * not in this class.
 */
package com.bratavex.domain.usecase.database.daily_goal

import com.bratavex.data.repositories.database.DailyGoalRepository

class DeleteDailyGoalUseCaseImpl(
    private val dailyGoalRepository: DailyGoalRepository
) : DeleteDailyGoalUseCase {
    override suspend fun invoke() = dailyGoalRepository.deleteItems()
}
