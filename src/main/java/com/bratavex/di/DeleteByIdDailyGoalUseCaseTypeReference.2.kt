package com.bratavex.di

import com.bratavex.domain.usecase.database.daily_goal.DeleteByIdDailyGoalUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps DeleteByIdDailyGoalUseCase in superType so the generic type survives at
 * runtime.
 */
class DeleteByIdDailyGoalUseCaseTypeReference : TypeReference<DeleteByIdDailyGoalUseCase>()
