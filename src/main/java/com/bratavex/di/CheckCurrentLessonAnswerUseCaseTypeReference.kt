/*
 * Captures the CheckCurrentLessonAnswerUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerUseCase
import org.kodein.type.TypeReference

internal class CheckCurrentLessonAnswerUseCaseTypeReference : TypeReference<CheckCurrentLessonAnswerUseCase>()
