/*
 * This subclass's superType carries ProfileRepository, the lookup type for
 * DeleteProfileUseCaseBinding.
 */
package com.bratavex.di

import com.bratavex.domain.repository.ProfileRepository
import org.kodein.type.TypeReference

internal class DeleteProfileUseCaseProfileRepositoryTypeReference : TypeReference<ProfileRepository>()
