/*
 * Captures the CheckCurrentAnswerEnteredUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.CheckCurrentAnswerEnteredUseCase
import org.kodein.type.TypeReference

internal class CheckCurrentAnswerEnteredUseCaseTypeReference : TypeReference<CheckCurrentAnswerEnteredUseCase>()
