/*
 * Kodein type token for RestorePasswordUseCase; its generic argument matches
 * ForgotPasswordRestorePasswordTypeReference.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.RestorePasswordUseCase
import org.kodein.type.TypeReference

internal class UpdatePasswordRestorePasswordTypeReference : TypeReference<RestorePasswordUseCase>()
