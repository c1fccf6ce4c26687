/*
 * Captures the ProfileUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.profile.ProfileUseCase
import org.kodein.type.TypeReference

internal class ProfileUseCaseTypeReference : TypeReference<ProfileUseCase>()
