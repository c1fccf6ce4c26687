/*
 * Captures the CheckCurrentAnswerPluralUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPluralUseCase
import org.kodein.type.TypeReference

internal class CheckCurrentAnswerPluralUseCaseTypeReference : TypeReference<CheckCurrentAnswerPluralUseCase>()
