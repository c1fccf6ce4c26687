/*
 * Captures the DeleteDailyGoalUseCase type as a Kodein TypeReference, so its superType survives
 * erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.database.daily_goal.DeleteDailyGoalUseCase
import org.kodein.type.TypeReference

internal class DeleteDailyGoalUseCaseTypeReference : TypeReference<DeleteDailyGoalUseCase>()
