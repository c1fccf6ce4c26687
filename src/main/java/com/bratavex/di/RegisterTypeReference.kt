/*
 * Kodein type token for RegisterUseCase; subclassing keeps the generic argument readable at
 * runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.RegisterUseCase
import org.kodein.type.TypeReference

internal class RegisterTypeReference : TypeReference<RegisterUseCase>()
