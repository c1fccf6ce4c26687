/*
 * Captures the GetDailyGoalUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.database.daily_goal.GetDailyGoalUseCase
import org.kodein.type.TypeReference

internal class GetDailyGoalUseCaseTypeReference : TypeReference<GetDailyGoalUseCase>()
