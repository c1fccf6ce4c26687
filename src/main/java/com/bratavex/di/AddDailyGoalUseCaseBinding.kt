/*
 * Builds an AddDailyGoalUseCase for Kodein by resolving a DailyGoalRepository from the DirectDI
 * container and handing it to AddDailyGoalUseCaseImpl.
 */
package com.bratavex.di

import com.bratavex.data.repositories.database.DailyGoalRepository
import com.bratavex.domain.usecase.database.daily_goal.AddDailyGoalUseCase
import com.bratavex.domain.usecase.database.daily_goal.AddDailyGoalUseCaseImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object AddDailyGoalUseCaseBinding : (DirectDI) -> AddDailyGoalUseCase {
    override fun invoke(diObject: DirectDI): AddDailyGoalUseCase {
        // Every call constructs a new implementation, and instance() throws if no
        // DailyGoalRepository is bound.
        return AddDailyGoalUseCaseImpl(
            diObject.instance<DailyGoalRepository>()
        )
    }
}
