/*
 * Supplies a DeleteByIdDailyGoalUseCase by resolving DailyGoalRepository from the DirectDI
 * container for DeleteByIdDailyGoalUseCaseImpl.
 */
package com.bratavex.di

import com.bratavex.data.repositories.database.DailyGoalRepository
import com.bratavex.domain.usecase.database.daily_goal.DeleteByIdDailyGoalUseCase
import com.bratavex.domain.usecase.database.daily_goal.DeleteByIdDailyGoalUseCaseImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object DeleteByIdDailyGoalUseCaseBinding : (DirectDI) -> DeleteByIdDailyGoalUseCase {
    override fun invoke(diObject: DirectDI): DeleteByIdDailyGoalUseCase {
        // It shares the repository type with the add, get and delete bindings, so all of them rely
        // on one DailyGoalRepository binding.
        return DeleteByIdDailyGoalUseCaseImpl(
            diObject.instance<DailyGoalRepository>()
        )
    }
}
