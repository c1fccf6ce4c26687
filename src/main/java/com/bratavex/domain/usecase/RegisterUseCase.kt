/*
 * Declares registration as two invoke overloads, for a RegisterRequest or a
 * RegisterByGoogleRequest. Each succeeds with the same AuthResponse type that login returns.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.register.RegisterByGoogleRequest
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.register.RegisterError
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.api.response.register.google.RegisterByGoogleError

import kotlinx.coroutines.flow.Flow

interface RegisterUseCase {
    operator fun invoke(request: RegisterRequest): Flow<ApiCallResult<AuthResponse, RegisterError>>
    /**
     * The Google overload reports failures as RegisterByGoogleError instead of RegisterError.
     */
    operator fun invoke(request: RegisterByGoogleRequest): Flow<ApiCallResult<AuthResponse, RegisterByGoogleError>>
}
