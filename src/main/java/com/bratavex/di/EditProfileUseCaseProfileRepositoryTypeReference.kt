/*
 * This subclass's superType carries ProfileRepository, the lookup type for
 * EditProfileUseCaseBinding.
 */
package com.bratavex.di

import com.bratavex.domain.repository.ProfileRepository
import org.kodein.type.TypeReference

internal class EditProfileUseCaseProfileRepositoryTypeReference : TypeReference<ProfileRepository>()
