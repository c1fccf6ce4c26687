/*
 * Captures the StartLessonUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.StartLessonUseCase
import org.kodein.type.TypeReference

internal class StartLessonUseCaseTypeReference : TypeReference<StartLessonUseCase>()
