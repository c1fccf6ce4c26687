/*
 * Declares the suspending network contract for authentication. It covers credential and Google
 * login, the Google access-token exchange, Google and regular registration, the mail check,
 * password restore by two routes, and password change. Every call except getGoogleAccessToken
 * returns an ApiCallResult typed with a response body and an error type specific to that endpoint.
 * The token call returns a Resource instead, so it carries no typed error body. Four calls, the
 * two logins and the two registrations, share AuthResponse as their success type, so callers can
 * handle their results the same way and branch only on the differing error types.
 */
package com.bratavex.data.datasources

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

interface AuthDataSource {
    /**
     * Success yields AuthResponse; failures arrive as AuthError.
     */
    suspend fun performLogin(authRequest: AuthRequest): ApiCallResult<AuthResponse, AuthError>

    /**
     * Shares AuthResponse and AuthError with performLogin, so both login routes give the caller
     * the same result shape.
     */
    suspend fun performGoogleLogin(authRequest: GoogleAuthRequest): ApiCallResult<AuthResponse, AuthError>

    /**
     * The only method here wrapped in Resource rather than ApiCallResult.
     */
    suspend fun getGoogleAccessToken(request: GoogleSignInAccessTokenRequest): Resource<GoogleSignInAccessTokenResponse>

    /**
     * Succeeds with AuthResponse like the login calls, but fails with RegisterByGoogleError rather
     * than AuthError.
     */
    suspend fun registerByGoogle(request: RegisterByGoogleRequest): ApiCallResult<AuthResponse, RegisterByGoogleError>

    suspend fun restorePassword(request: RestorePasswordRequest): ApiCallResult<RestorePasswordResponse, RestorePasswordError>

    /**
     * Distinct from restorePassword: separate request, response and error types for the mail
     * route.
     */
    suspend fun restorePasswordToMail(request: RestorePassByMailRequest): ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>

    suspend fun checkMail(request: CheckMailRequest): ApiCallResult<CheckMailResponse, CheckMailError>

    /**
     * Same success type as the logins; errors are typed as RegisterError.
     */
    suspend fun registerUser(request: RegisterRequest): ApiCallResult<AuthResponse, RegisterError>

    suspend fun changePassword(request: ChangePasswordRequest): ApiCallResult<ChangePasswordResponse, ChangePasswordError>
}
