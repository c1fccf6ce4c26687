/*
 * Contract for a suspending delete that takes no arguments, unlike the by-id variant.
 */
package com.bratavex.domain.usecase.database.daily_goal

interface DeleteDailyGoalUseCase {
    suspend operator fun invoke()
}
