/*
 * Captures the DeleteByIdDailyGoalUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.database.daily_goal.DeleteByIdDailyGoalUseCase
import org.kodein.type.TypeReference

internal class DeleteByIdDailyGoalUseCaseTypeReference : TypeReference<DeleteByIdDailyGoalUseCase>()
