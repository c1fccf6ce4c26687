/*
 * Exposes profile deletion as an invocable object that takes no arguments and returns
 * ProfileRepository.deleteProfile's flow, whose payload may be null.
 */
package com.bratavex.domain.usecase.profile

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.profile.DeleteProfileResponse
import com.bratavex.domain.repository.ProfileRepository

import kotlinx.coroutines.flow.Flow

class DeleteProfileUseCase(
    private val repository: ProfileRepository,
) {
    suspend operator fun invoke(): Flow<ResponseResult<DeleteProfileResponse?>> = repository.deleteProfile()
}
