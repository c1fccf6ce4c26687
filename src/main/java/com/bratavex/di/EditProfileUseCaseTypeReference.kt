/*
 * Captures the EditProfileUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.profile.EditProfileUseCase
import org.kodein.type.TypeReference

internal class EditProfileUseCaseTypeReference : TypeReference<EditProfileUseCase>()
