/*
 * Captures the CheckCurrentLessonAnswerPairUseCase type as a Kodein TypeReference, so its full
 * superType survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPairUseCase
import org.kodein.type.TypeReference

internal class CheckCurrentLessonAnswerPairUseCaseTypeReference : TypeReference<CheckCurrentLessonAnswerPairUseCase>()
