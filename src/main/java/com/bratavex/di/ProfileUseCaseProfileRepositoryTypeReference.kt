/*
 * This subclass's superType carries ProfileRepository, the lookup type for ProfileUseCaseBinding.
 */
package com.bratavex.di

import com.bratavex.domain.repository.ProfileRepository
import org.kodein.type.TypeReference

internal class ProfileUseCaseProfileRepositoryTypeReference : TypeReference<ProfileRepository>()
