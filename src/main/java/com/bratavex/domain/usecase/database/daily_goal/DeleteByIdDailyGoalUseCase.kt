/*
 * Contract for deleting a single daily goal by its Int id.
 */
package com.bratavex.domain.usecase.database.daily_goal

interface DeleteByIdDailyGoalUseCase {
    suspend operator fun invoke(id: Int)
}
