/*
 * Declares the authentication operations: password and Google login, registration, mail checking,
 * password restore and change, and fetching a Google access token. Each operation returns a Flow.
 * Every member except getGoogleAccessToken wraps its outcome in ApiCallResult, which pairs a
 * success type with an error type specific to that operation. The token call uses Resource
 * instead.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.Resource
import com.bratavex.data.api.request.auth.GoogleAuthRequest
import com.bratavex.data.api.request.change_password.ChangePasswordRequest
import com.bratavex.data.api.request.register.CheckMailError
import com.bratavex.data.api.request.register.CheckMailRequest
import com.bratavex.data.api.request.register.CheckMailResponse
import com.bratavex.data.api.request.register.RegisterByGoogleRequest
import com.bratavex.data.api.response.auth.AuthError
import com.bratavex.data.api.response.auth.AuthRequest
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.change_password.ChangePasswordError
import com.bratavex.data.api.response.change_password.ChangePasswordResponse
import com.bratavex.data.api.response.register.RegisterError
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.api.response.register.google.RegisterByGoogleError
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenRequest
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenResponse
import com.bratavex.data.api.response.restore_password.RestorePasswordError
import com.bratavex.data.api.response.restore_password.RestorePasswordRequest
import com.bratavex.data.api.response.restore_password.RestorePasswordResponse
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailError
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailRequest
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailResponse
import kotlinx.coroutines.flow.Flow

interface AuthRepository{
    /**
     * Uses the same AuthError type as performGoogleLogin, so callers can handle failures from both
     * login paths with one error type.
     */
    fun performLogin(authRequest: AuthRequest): Flow<ApiCallResult<AuthResponse, AuthError>>
    /**
     * Email registration and Google registration both return AuthResponse, the same success type
     * as login, but each reports failures with its own error type.
     */
    fun registerUser(request: RegisterRequest): Flow<ApiCallResult<AuthResponse, RegisterError>>
    fun registerUserByGoogle(request: RegisterByGoogleRequest): Flow<ApiCallResult<AuthResponse, RegisterByGoogleError>>
    fun checkMail(request: CheckMailRequest): Flow<ApiCallResult<CheckMailResponse, CheckMailError>>
    fun restorePassword(request: RestorePasswordRequest) : Flow<ApiCallResult<RestorePasswordResponse, RestorePasswordError>>
    /**
     * The mail-based restore has its own request, response and error types, separate from those of
     * restorePassword.
     */
    fun restorePasswordByMail(request: RestorePassByMailRequest) : Flow<ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>>
    /**
     * This is the only member that returns Resource rather than ApiCallResult, so its failures
     * carry no operation-specific error type.
     */
    fun getGoogleAccessToken(request: GoogleSignInAccessTokenRequest) : Flow<Resource<GoogleSignInAccessTokenResponse>>
    fun performGoogleLogin(authRequest: GoogleAuthRequest) : Flow<ApiCallResult<AuthResponse, AuthError>>
    fun changePassword(request: ChangePasswordRequest):  Flow<ApiCallResult<ChangePasswordResponse, ChangePasswordError>>
}
