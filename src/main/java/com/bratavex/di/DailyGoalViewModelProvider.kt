/*
 * Builds a DailyGoalViewModel from the DI container by resolving DailyGoalsUseCase,
 * AddDailyGoalUseCase and DeleteByIdDailyGoalUseCase, passed in that order as constructor
 * arguments. Each dependency's type token comes from the superType of a matching TypeReference
 * subclass. The token is wrapped with the dependency's raw class so the container can match the
 * binding.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.database.daily_goal.AddDailyGoalUseCase
import com.bratavex.domain.usecase.database.daily_goal.DeleteByIdDailyGoalUseCase
import com.bratavex.domain.usecase.questioning.DailyGoalsUseCase
import com.bratavex.features.main.daily_goal.DailyGoalViewModel
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * typeToken returns an untyped token, so casting it to a JVMTypeToken of the concrete class is
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal object DailyGoalViewModelProvider : (DirectDI) -> DailyGoalViewModel {
    /**
     * Dependencies are resolved anew on every invoke with a null tag, and whether instances are
     * shared depends on how they are bound.
     */
    override fun invoke(direct: DirectDI) = DailyGoalViewModel(
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(DailyGoalsUseCaseTypeReference().superType) as JVMTypeToken<DailyGoalsUseCase>, DailyGoalsUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(AddDailyGoalUseCaseTypeReference().superType) as JVMTypeToken<AddDailyGoalUseCase>, AddDailyGoalUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(DeleteByIdDailyGoalUseCaseTypeReference().superType) as JVMTypeToken<DeleteByIdDailyGoalUseCase>, DeleteByIdDailyGoalUseCase::class.java), null)
    )
}
