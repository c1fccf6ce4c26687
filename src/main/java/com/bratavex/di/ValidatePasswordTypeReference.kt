/*
 * Kodein type token for ValidatePasswordUseCase; subclassing keeps the generic argument readable
 * at runtime.
 */
package com.bratavex.di

import com.bratavex.features.main.utils.validation.ValidatePasswordUseCase
import org.kodein.type.TypeReference

internal class ValidatePasswordTypeReference : TypeReference<ValidatePasswordUseCase>()
