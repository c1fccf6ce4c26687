/*
 * Kodein type token for RestorePasswordUseCase; subclassing keeps the generic argument readable at
 * runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.RestorePasswordUseCase
import org.kodein.type.TypeReference

internal class ForgotPasswordRestorePasswordTypeReference :
    TypeReference<RestorePasswordUseCase>()
