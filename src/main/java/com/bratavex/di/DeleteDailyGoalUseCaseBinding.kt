/*
 * Creates a DeleteDailyGoalUseCase by resolving DailyGoalRepository through DirectDI and wrapping
 * it in DeleteDailyGoalUseCaseImpl.
 */
package com.bratavex.di

import com.bratavex.data.repositories.database.DailyGoalRepository
import com.bratavex.domain.usecase.database.daily_goal.DeleteDailyGoalUseCase
import com.bratavex.domain.usecase.database.daily_goal.DeleteDailyGoalUseCaseImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object DeleteDailyGoalUseCaseBinding : (DirectDI) -> DeleteDailyGoalUseCase {
    override fun invoke(diObject: DirectDI): DeleteDailyGoalUseCase {
        // Each call builds a new implementation, and an unbound DailyGoalRepository makes
        // instance() throw before construction.
        return DeleteDailyGoalUseCaseImpl(
            diObject.instance<DailyGoalRepository>()
        )
    }
}
