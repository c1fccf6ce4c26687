/*
 * Captures the FeedbackUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.FeedbackUseCase
import org.kodein.type.TypeReference

internal class FeedbackUseCaseTypeReference : TypeReference<FeedbackUseCase>()
