package com.bratavex.di

import com.bratavex.domain.usecase.database.daily_goal.AddDailyGoalUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps AddDailyGoalUseCase in superType so the generic type survives at runtime.
 */
class AddDailyGoalUseCaseTypeReference : TypeReference<AddDailyGoalUseCase>()
