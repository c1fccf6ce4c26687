/*
 * Captures the CheckCurrentAnswerUseCase type as a Kodein TypeReference, so its superType survives
 * erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerUseCase
import org.kodein.type.TypeReference

internal class CheckCurrentAnswerUseCaseTypeReference : TypeReference<CheckCurrentAnswerUseCase>()
