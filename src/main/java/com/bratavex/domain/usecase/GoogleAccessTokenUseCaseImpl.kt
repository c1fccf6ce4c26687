/*
 * Implements GoogleAccessTokenUseCase by delegating to AuthRepository.getGoogleAccessToken.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.Resource
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenRequest
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenResponse
import com.bratavex.data.repositories.AuthRepository

import kotlinx.coroutines.flow.Flow

class GoogleAccessTokenUseCaseImpl(
    private val authRepository: AuthRepository,
) : GoogleAccessTokenUseCase {
    /**
     * The repository's Resource flow is returned unchanged, and this class adds no mapping,
     * retries or error handling of its own.
     */
    override operator fun invoke(request: GoogleSignInAccessTokenRequest): Flow<Resource<GoogleSignInAccessTokenResponse>> {
        return authRepository.getGoogleAccessToken(request)
    }
}
