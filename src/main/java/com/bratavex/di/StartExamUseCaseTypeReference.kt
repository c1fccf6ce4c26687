/*
 * Captures the StartExamUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.StartExamUseCase
import org.kodein.type.TypeReference

internal class StartExamUseCaseTypeReference : TypeReference<StartExamUseCase>()
