/*
 * Captures the GetLessonsUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetLessonsUseCase
import org.kodein.type.TypeReference

internal class GetLessonsUseCaseTypeReference : TypeReference<GetLessonsUseCase>()
