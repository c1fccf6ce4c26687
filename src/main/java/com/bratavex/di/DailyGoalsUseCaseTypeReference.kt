/*
 * Captures the DailyGoalsUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.questioning.DailyGoalsUseCase
import org.kodein.type.TypeReference

internal class DailyGoalsUseCaseTypeReference : TypeReference<DailyGoalsUseCase>()
