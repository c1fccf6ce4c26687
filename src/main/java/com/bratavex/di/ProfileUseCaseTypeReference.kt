package com.bratavex.di

import com.bratavex.domain.usecase.profile.ProfileUseCase
import org.kodein.type.TypeReference

/**
 * Subclassing keeps ProfileUseCase readable as superType despite generic erasure.
 */
class ProfileUseCaseTypeReference : TypeReference<ProfileUseCase>()
