/*
 * Captures the AddDailyGoalUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.database.daily_goal.AddDailyGoalUseCase
import org.kodein.type.TypeReference

internal class AddDailyGoalUseCaseTypeReference : TypeReference<AddDailyGoalUseCase>()
