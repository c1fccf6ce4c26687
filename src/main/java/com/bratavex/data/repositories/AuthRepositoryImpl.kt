/*
 * Turns each authentication operation of the data layer into a Flow by handing one AuthDataSource
 * call, with its request passed unchanged, to a BaseRepository helper. Most operations use
 * performNetworkCallWithErrorEntity, so callers get an ApiCallResult pairing the response type
 * with an endpoint-specific error type. The Google access-token fetch uses performNetworkCall
 * instead and yields a Resource with no typed error entity. The class keeps no state beyond the
 * data source; the error handler and dispatcher provider are only handed to the base class for its
 * helpers.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.Resource
import com.bratavex.core.library.dispatcher.DispatcherProvider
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
import com.bratavex.data.datasources.AuthDataSource

import kotlinx.coroutines.flow.Flow

internal class AuthRepositoryImpl(
    private val authDataSource: AuthDataSource,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseRepository(errorHandler, dispatcherProvider), AuthRepository {

    /**
     * The request reaches the data source untouched; how the call is run and how a failure becomes
     * the AuthError side is decided inside the base helper, not here.
     */
    override fun performLogin(authRequest: AuthRequest): Flow<ApiCallResult<AuthResponse, AuthError>> =

        performNetworkCallWithErrorEntity {
            authDataSource.performLogin(authRequest)
        }


    /**
     * Shares AuthResponse and AuthError with password login, so callers can treat both login paths
     * with the same result handling.
     */
    override fun performGoogleLogin(authRequest: GoogleAuthRequest): Flow<ApiCallResult<AuthResponse, AuthError>> =

        performNetworkCallWithErrorEntity {
            authDataSource.performGoogleLogin(authRequest)
        }


    /**
     * The repository name and the data source name differ (ByMail versus ToMail), but this is a
     * direct one-to-one delegation.
     */
    override fun restorePasswordByMail(request: RestorePassByMailRequest): Flow<ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>> =
        performNetworkCallWithErrorEntity {
            authDataSource.restorePasswordToMail(request)
        }



    override fun restorePassword(request: RestorePasswordRequest): Flow<ApiCallResult<RestorePasswordResponse, RestorePasswordError>> =
        performNetworkCallWithErrorEntity {
            authDataSource.restorePassword(request)
        }


    override fun checkMail(request: CheckMailRequest): Flow<ApiCallResult<CheckMailResponse, CheckMailError>> =
        performNetworkCallWithErrorEntity {
            authDataSource.checkMail(request)
        }


    /**
     * Registration succeeds with the same AuthResponse as login, yet fails with its own
     * RegisterError type.
     */
    override fun registerUser(request: RegisterRequest): Flow<ApiCallResult<AuthResponse, RegisterError>> =
        performNetworkCallWithErrorEntity {
            authDataSource.registerUser(request)
        }


    /**
     * Google registration also yields AuthResponse, with RegisterByGoogleError kept separate from
     * both RegisterError and AuthError.
     */
    override fun registerUserByGoogle(request: RegisterByGoogleRequest): Flow<ApiCallResult<AuthResponse, RegisterByGoogleError>> =
        performNetworkCallWithErrorEntity {
            authDataSource.registerByGoogle(request)
        }

    /**
     * The only call here using performNetworkCall, so its failures come back through Resource
     * rather than as a parsed error entity.
     */
    override fun getGoogleAccessToken(request: GoogleSignInAccessTokenRequest): Flow<Resource<GoogleSignInAccessTokenResponse>> =
        performNetworkCall {
            authDataSource.getGoogleAccessToken(request)
        }

    override fun changePassword(request: ChangePasswordRequest): Flow<ApiCallResult<ChangePasswordResponse, ChangePasswordError>> =
        performNetworkCallWithErrorEntity {
            authDataSource.changePassword(request)
        }
}
