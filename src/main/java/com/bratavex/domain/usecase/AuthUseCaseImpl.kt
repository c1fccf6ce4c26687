/*
 * Implements AuthUseCase by handing each overload straight to AuthRepository, with no mapping of
 * its own.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.auth.GoogleAuthRequest
import com.bratavex.data.api.response.auth.AuthError
import com.bratavex.data.api.response.auth.AuthRequest
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.repositories.AuthRepository

import kotlinx.coroutines.flow.Flow

class AuthUseCaseImpl(
    private val authRepository: AuthRepository,
) : AuthUseCase {
    /**
     * Returns the repository's flow unchanged, so results and errors arrive exactly as
     * AuthRepository emits them.
     */
    override operator fun invoke(authRequest: AuthRequest): Flow<ApiCallResult<AuthResponse, AuthError>> {
        return authRepository.performLogin(authRequest)
    }

    /**
     * Google requests go to performGoogleLogin rather than performLogin.
     */
    override operator fun invoke(authRequest: GoogleAuthRequest): Flow<ApiCallResult<AuthResponse, AuthError>> {
        return authRepository.performGoogleLogin(authRequest)
    }
}
