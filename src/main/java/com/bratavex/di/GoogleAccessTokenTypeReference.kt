/*
 * Kodein type token for GoogleAccessTokenUseCase; subclassing keeps the generic argument readable
 * at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.GoogleAccessTokenUseCase
import org.kodein.type.TypeReference

internal class GoogleAccessTokenTypeReference : TypeReference<GoogleAccessTokenUseCase>()
