/*
 * Passes a ProfileRequest, under the parameter name "name", to ProfileRepository.editProfile and
 * returns its flow of nullable ProfileModel with no ResponseResult wrapper.
 */
package com.bratavex.domain.usecase.profile

import com.bratavex.data.api.response.profile.ProfileRequest
import com.bratavex.data.entities.ProfileModel
import com.bratavex.domain.repository.ProfileRepository

import kotlinx.coroutines.flow.Flow

class EditProfileUseCase(
    private val repository: ProfileRepository,
) {
    suspend operator fun invoke(name: ProfileRequest): Flow<ProfileModel?> = repository.editProfile(name)
}
