/*
 * Captures the GetNextLessonQuestionUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCase
import org.kodein.type.TypeReference

internal class GetNextLessonQuestionUseCaseTypeReference : TypeReference<GetNextLessonQuestionUseCase>()
