/*
 * Captures the GoogleAccessTokenUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.GoogleAccessTokenUseCase
import org.kodein.type.TypeReference

internal class GoogleAccessTokenUseCaseTypeReference : TypeReference<GoogleAccessTokenUseCase>()
