/*
 * Captures the AuthUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.AuthUseCase
import org.kodein.type.TypeReference

internal class AuthUseCaseTypeReference : TypeReference<AuthUseCase>()
