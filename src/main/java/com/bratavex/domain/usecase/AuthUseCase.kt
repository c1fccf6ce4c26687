/*
 * Declares login as two invoke overloads, one for credential requests and one for Google requests,
 * each returning a flow of ApiCallResult carrying an AuthResponse or an AuthError.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.auth.GoogleAuthRequest
import com.bratavex.data.api.response.auth.AuthError
import com.bratavex.data.api.response.auth.AuthRequest
import com.bratavex.data.api.response.auth.AuthResponse

import kotlinx.coroutines.flow.Flow

interface AuthUseCase {
    operator fun invoke(authRequest: AuthRequest): Flow<ApiCallResult<AuthResponse, AuthError>>
    operator fun invoke(authRequest: GoogleAuthRequest): Flow<ApiCallResult<AuthResponse, AuthError>>
}
