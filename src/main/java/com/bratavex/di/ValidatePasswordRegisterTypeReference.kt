/*
 * Kodein type token for RegisterUseCase; its generic argument matches RegisterTypeReference.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.RegisterUseCase
import org.kodein.type.TypeReference

internal class ValidatePasswordRegisterTypeReference : TypeReference<RegisterUseCase>()
