/*
 * Captures the CheckCurrentAnswerPairUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPairUseCase
import org.kodein.type.TypeReference

internal class CheckCurrentAnswerPairUseCaseTypeReference : TypeReference<CheckCurrentAnswerPairUseCase>()
