/*
 * Captures the RestorePasswordUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.RestorePasswordUseCase
import org.kodein.type.TypeReference

internal class RestorePasswordUseCaseTypeReference : TypeReference<RestorePasswordUseCase>()
