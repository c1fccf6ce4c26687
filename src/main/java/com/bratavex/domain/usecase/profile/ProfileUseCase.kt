/*
 * Loads the profile through ProfileRepository.getProfile via a named method rather than invoke;
 * values may be null.
 */
package com.bratavex.domain.usecase.profile

import com.bratavex.data.entities.ProfileModel
import com.bratavex.domain.repository.ProfileRepository

import kotlinx.coroutines.flow.Flow

class ProfileUseCase(
    private val repository: ProfileRepository,
) {
    suspend fun getProfile(): Flow<ProfileModel?> = repository.getProfile()
}
