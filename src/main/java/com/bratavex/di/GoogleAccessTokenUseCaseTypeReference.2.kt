package com.bratavex.di

import com.bratavex.domain.usecase.GoogleAccessTokenUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps GoogleAccessTokenUseCase in superType so the generic type survives at
 * runtime.
 */
class GoogleAccessTokenUseCaseTypeReference : TypeReference<GoogleAccessTokenUseCase>()
