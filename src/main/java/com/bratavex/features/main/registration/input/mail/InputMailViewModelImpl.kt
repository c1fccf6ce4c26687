/*
 * Checks an e-mail address and runs a Google sign-up for the registration screen. Each use case's
 * result flow is collected in a coroutine started by launchIOCall and posted into LiveData that
 * the screen observes. The Google path has two stages: getAccessToken exchanges the auth code and
 * ID token for an access token, mapping that call's error and loading states onto the registration
 * LiveData. On success it calls registerByGoogle, which posts into the same LiveData. The clear
 * methods post null, replacing the last result, which LiveData would otherwise deliver again to a
 * new observer.
 */
package com.bratavex.features.main.registration.input.mail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.ResourceError
import com.bratavex.core.base.data.network.ResourceLoading
import com.bratavex.core.base.data.network.ResourceSuccess
import com.bratavex.data.api.request.register.CheckMailError
import com.bratavex.data.api.request.register.CheckMailRequest
import com.bratavex.data.api.request.register.CheckMailResponse
import com.bratavex.data.api.request.register.RegisterByGoogleRequest
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.register.google.RegisterByGoogleError
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenRequest
import com.bratavex.domain.usecase.CheckMailUseCase
import com.bratavex.domain.usecase.GoogleAccessTokenUseCase
import com.bratavex.domain.usecase.RegisterUseCase

import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

class InputMailViewModelImpl internal constructor(
    private val checkMailUseCase: CheckMailUseCase,
    private val registerUseCase: RegisterUseCase,
    private val googleAccessTokenUseCase: GoogleAccessTokenUseCase
) : InputMailViewModel() {

    /**
     * Holds the latest check-mail result, and the screen only sees the read-only checkMailLD view
     * of it.
     */
    private val _checkMailLD: MutableLiveData<ApiCallResult<CheckMailResponse, CheckMailError>> = MutableLiveData()
    override val checkMailLD: LiveData<ApiCallResult<CheckMailResponse, CheckMailError>> = _checkMailLD

    override fun clearCheckMailLD() {
        // postValue hands the value to the main thread later, so this null lands after any result
        // posted before it and may replace one that was never delivered.
        _checkMailLD.postValue(null)
    }

    private val _googleRegistrationLD: MutableLiveData<ApiCallResult<AuthResponse, RegisterByGoogleError>> = MutableLiveData()
    override val googleRegistrationLD: LiveData<ApiCallResult<AuthResponse, RegisterByGoogleError>> = _googleRegistrationLD

    override fun clearGoogleRegistrationLD() {
        _googleRegistrationLD.postValue(null)
    }

    override fun registerByGoogle(request: RegisterByGoogleRequest) {
        launchIOCall {
            registerUseCase(request).collectLatest {
                // Values posted in quick succession can be merged, so the observer may see only
                // the last of them.
                _googleRegistrationLD.postValue(it)
            }
        }
    }

    override fun getAccessToken(authCode: String, idToken: String) {
        launchIOCall {
            googleAccessTokenUseCase(
                GoogleSignInAccessTokenRequest(
                    code = authCode,
                    id_token = idToken
                )
            ).collectLatest { accessToken ->
                when (accessToken) {
                    is ResourceError -> {
                        // A failed token exchange is logged and posted as a registration error,
                        // so the screen hides its progress and shows the error.
                        Timber.e(accessToken.message)
                        _googleRegistrationLD.postValue(ERROR(null, accessToken.message))
                    }
                    ResourceLoading -> {
                        _googleRegistrationLD.postValue(LOADING)
                    }
                    is ResourceSuccess -> {
                        // registerByGoogle starts its own coroutine, so the registration states
                        // follow the token stage's LOADING in the same LiveData.
                        registerByGoogle(
                            RegisterByGoogleRequest(
                                token = accessToken.data.access_token
                            )
                        )
                    }
                }
            }
        }
    }

    override fun checkMail(mail: String) {
        launchIOCall {
            // Every call starts a separate coroutine and a later call does not cancel an earlier
            // one, so results of quick repeated checks are posted in whatever order they finish.
            checkMailUseCase(CheckMailRequest(mail)).collectLatest {
                _checkMailLD.postValue(it)
            }
        }
    }
}
