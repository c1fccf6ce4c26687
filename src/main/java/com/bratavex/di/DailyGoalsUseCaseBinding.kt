/*
 * Builds a DailyGoalsUseCase by resolving QuestioningRepository from DirectDI and passing it to
 * DailyGoalsUseCaseImpl.
 */
package com.bratavex.di

import com.bratavex.data.repositories.QuestioningRepository
import com.bratavex.domain.usecase.questioning.DailyGoalsUseCase
import com.bratavex.domain.usecase.questioning.DailyGoalsUseCaseImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object DailyGoalsUseCaseBinding : (DirectDI) -> DailyGoalsUseCase {
    override fun invoke(diObject: DirectDI): DailyGoalsUseCase {
        // This depends on QuestioningRepository, while the add, get and delete daily-goal bindings
        // use DailyGoalRepository.
        return DailyGoalsUseCaseImpl(
            diObject.instance<QuestioningRepository>()
        )
    }
}
