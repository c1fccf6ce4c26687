package com.bratavex.di

import com.bratavex.domain.usecase.AuthUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps AuthUseCase in superType so the generic type survives at runtime.
 */
class AuthUseCaseTypeReference : TypeReference<AuthUseCase>()
