/*
 * Implements ChangePasswordUseCase by passing the request to AuthRepository.changePassword and
 * returning its flow as is.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.change_password.ChangePasswordRequest
import com.bratavex.data.api.response.change_password.ChangePasswordError
import com.bratavex.data.api.response.change_password.ChangePasswordResponse
import com.bratavex.data.repositories.AuthRepository

import kotlinx.coroutines.flow.Flow

class ChangePasswordUseCaseImpl(
    private val authRepository: AuthRepository,
) : ChangePasswordUseCase {
    /**
     * This layer adds no validation or mapping, so the flow's values and its nullable error come
     * straight from the repository.
     */
    override fun invoke(request: ChangePasswordRequest): Flow<ApiCallResult<ChangePasswordResponse, ChangePasswordError?>> {
        return authRepository.changePassword(request)
    }
}
