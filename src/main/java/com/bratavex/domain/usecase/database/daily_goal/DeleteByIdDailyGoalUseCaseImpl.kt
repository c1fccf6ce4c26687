/*
 * Passes the id straight to DailyGoalRepository.deleteById and suspends until that call finishes.
 * The id is not checked here.
 */
package com.bratavex.domain.usecase.database.daily_goal

import com.bratavex.data.repositories.database.DailyGoalRepository

class DeleteByIdDailyGoalUseCaseImpl(
    private val dailyGoalRepository: DailyGoalRepository
) : DeleteByIdDailyGoalUseCase {
    override suspend fun invoke(id: Int) = dailyGoalRepository.deleteById(id)
}
