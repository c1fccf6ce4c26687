/*
 * Captures the CheckCurrentLessonAnswerPluralUseCase type as a Kodein TypeReference, so its full
 * superType survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPluralUseCase
import org.kodein.type.TypeReference

internal class CheckCurrentLessonAnswerPluralUseCaseTypeReference : TypeReference<CheckCurrentLessonAnswerPluralUseCase>()
