/*
 * Captures the DeleteProfileUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.profile.DeleteProfileUseCase
import org.kodein.type.TypeReference

internal class DeleteProfileUseCaseTypeReference : TypeReference<DeleteProfileUseCase>()
