/*
 * Declares the exchange of a Google sign-in token request for a flow of Resource wrapping a
 * GoogleSignInAccessTokenResponse, unlike the ApiCallResult used by the other use cases.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.Resource
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenRequest
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenResponse

import kotlinx.coroutines.flow.Flow

interface GoogleAccessTokenUseCase {
    operator fun invoke(request: GoogleSignInAccessTokenRequest): Flow<Resource<GoogleSignInAccessTokenResponse>>
}
