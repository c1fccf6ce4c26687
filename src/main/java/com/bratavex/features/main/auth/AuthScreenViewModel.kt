/*
 * Runs email/password login and a chained Google sign-in for an auth screen. The Google path goes
 * from getAccessToken, which exchanges the auth code and ID token for an access token, to
 * performGoogleLogin, and then to registerByGoogle only when the server reports the account as
 * unregistered. Each step runs its use case inside launchIOCall and copies every emitted result
 * into one of three nullable state flows. A screen must observe both googleLoginState and
 * googleRegisterState, because a registration result never reaches googleLoginState.
 */
package com.bratavex.features.main.auth

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.ResourceError
import com.bratavex.core.base.data.network.ResourceLoading
import com.bratavex.core.base.data.network.ResourceSuccess
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.request.auth.GoogleAuthRequest
import com.bratavex.data.api.request.register.RegisterByGoogleRequest
import com.bratavex.data.api.response.auth.AuthError
import com.bratavex.data.api.response.auth.AuthRequest
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.register.google.RegisterByGoogleError
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenRequest
import com.bratavex.domain.usecase.AuthUseCase
import com.bratavex.domain.usecase.GoogleAccessTokenUseCase
import com.bratavex.domain.usecase.RegisterUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

class AuthScreenViewModel(
    private val authUseCase: AuthUseCase,
    private val tokenUseCase: GoogleAccessTokenUseCase,
    private val registerUseCase: RegisterUseCase
): BaseViewModel() {

    /**
     * Holds the latest email/password login result, or null before any attempt.
     */
    private val _loginState =
        MutableStateFlow<ApiCallResult<AuthResponse, AuthError>?>(null)
    private val _googleLoginState =
        MutableStateFlow<ApiCallResult<AuthResponse, AuthError>?>(null)
    /**
     * Registration reports errors as RegisterByGoogleError rather than AuthError, so it needs its
     * own flow.
     */
    private val _googleRegisterState =
        MutableStateFlow<ApiCallResult<AuthResponse, RegisterByGoogleError>?>(null)

    /**
     * Each state skips its current value on every new collection and filters null, so collectors
     * receive only results emitted after they start collecting.
     */
    val loginState: Flow<ApiCallResult<AuthResponse, AuthError>> =
        _loginState.asStateFlow().drop(1).filterNotNull()
    val googleLoginState: Flow<ApiCallResult<AuthResponse, AuthError>> =
        _googleLoginState.asStateFlow().drop(1).filterNotNull()
    val googleRegisterState: Flow<ApiCallResult<AuthResponse, RegisterByGoogleError>> =
        _googleRegisterState.asStateFlow().drop(1).filterNotNull()

    /**
     * Entry point of the Google flow. On success, the exchanged access_token, not the given
     * idToken, is what the login and any later registration use.
     */
    fun getAccessToken(
        authCode: String,
        idToken: String
    ) {
        launchIOCall {
            // A token exchange error is logged and published as a Google login error, so the
            // screen hides its progress and shows the error.
            tokenUseCase(
                request = GoogleSignInAccessTokenRequest(
                    code = authCode,
                    id_token = idToken
                )
            ).collectLatest { accessTokenDto ->
                when(accessTokenDto) {
                    is ResourceError -> {
                        Timber.e(accessTokenDto.message)
                        _googleLoginState.value = ERROR(null, accessTokenDto.message)
                    }
                    // Progress is published here, so the screen can show loading for the whole
                    // chain before the login step emits anything.
                    ResourceLoading -> _googleLoginState.value = LOADING
                    is ResourceSuccess -> {
                        performGoogleLogin(accessTokenDto.data.access_token)
                    }
                }
            }
        }
    }

    /**
     * Each emission from authUseCase is published unchanged. Because StateFlow ignores a value
     * equal to its current one, an identical repeated result may not reach collectors.
     */
    fun performLogin(email: String, password: String) {
        launchIOCall {
            authUseCase(
                authRequest = AuthRequest(email = email, password = password)
            ).collectLatest {
                _loginState.value = it
            }
        }
    }

    private fun performGoogleLogin(idToken: String) {
        launchIOCall {
            authUseCase(
                authRequest = GoogleAuthRequest(idToken = idToken)
            ).collectLatest {
                // An unknown Google account is registered instead of being logged in
                if(it is SUCCESS && it.data.message == "user is not registered") {
                    // After this branch googleLoginState keeps its last value, which may be
                    // loading, and the outcome appears only in googleRegisterState.
                    registerByGoogle(
                        data = RegisterByGoogleRequest(
                            token = idToken
                        )
                    )
                } else {
                    _googleLoginState.value = it
                }
            }
        }
    }

    private fun registerByGoogle(data: RegisterByGoogleRequest) {
        launchIOCall {
            registerUseCase(
                request = data
            ).collectLatest {
                // Each loading, success or error result from registration replaces the previous
                // one here.
                _googleRegisterState.value = it
            }
        }
    }
}
