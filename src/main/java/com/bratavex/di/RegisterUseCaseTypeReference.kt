/*
 * Captures the RegisterUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.RegisterUseCase
import org.kodein.type.TypeReference

internal class RegisterUseCaseTypeReference : TypeReference<RegisterUseCase>()
