/*
 * Produces a GetDailyGoalUseCase by resolving DailyGoalRepository from the DirectDI container and
 * passing it to GetDailyGoalUseCaseImpl.
 */
package com.bratavex.di

import com.bratavex.data.repositories.database.DailyGoalRepository
import com.bratavex.domain.usecase.database.daily_goal.GetDailyGoalUseCase
import com.bratavex.domain.usecase.database.daily_goal.GetDailyGoalUseCaseImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object GetDailyGoalUseCaseBinding : (DirectDI) -> GetDailyGoalUseCase {
    override fun invoke(diObject: DirectDI): GetDailyGoalUseCase {
        // This repository type is shared with the add and delete bindings, and an unbound type
        // makes instance() throw.
        return GetDailyGoalUseCaseImpl(
            diObject.instance<DailyGoalRepository>()
        )
    }
}
