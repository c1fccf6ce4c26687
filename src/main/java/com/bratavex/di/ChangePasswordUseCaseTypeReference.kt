/*
 * Captures the ChangePasswordUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.ChangePasswordUseCase
import org.kodein.type.TypeReference

internal class ChangePasswordUseCaseTypeReference : TypeReference<ChangePasswordUseCase>()
