/*
 * Declares password change as a single invoke returning a flow of ApiCallResult whose error side
 * is nullable, so a failure may come without a ChangePasswordError.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.change_password.ChangePasswordRequest
import com.bratavex.data.api.response.change_password.ChangePasswordError
import com.bratavex.data.api.response.change_password.ChangePasswordResponse

import kotlinx.coroutines.flow.Flow

interface ChangePasswordUseCase {
    operator fun invoke(request: ChangePasswordRequest): Flow<ApiCallResult<ChangePasswordResponse, ChangePasswordError?>>
}
