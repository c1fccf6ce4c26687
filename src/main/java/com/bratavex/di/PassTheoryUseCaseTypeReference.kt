/*
 * Captures the PassTheoryUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.PassTheoryUseCase
import org.kodein.type.TypeReference

internal class PassTheoryUseCaseTypeReference : TypeReference<PassTheoryUseCase>()
