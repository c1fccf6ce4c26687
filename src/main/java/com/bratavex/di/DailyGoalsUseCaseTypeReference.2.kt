package com.bratavex.di

import com.bratavex.domain.usecase.questioning.DailyGoalsUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps DailyGoalsUseCase in superType so the generic type survives at runtime.
 */
class DailyGoalsUseCaseTypeReference : TypeReference<DailyGoalsUseCase>()
