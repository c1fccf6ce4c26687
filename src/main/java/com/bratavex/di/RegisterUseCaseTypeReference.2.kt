package com.bratavex.di

import com.bratavex.domain.usecase.RegisterUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps RegisterUseCase in superType so the generic type survives at runtime.
 */
class RegisterUseCaseTypeReference : TypeReference<RegisterUseCase>()
