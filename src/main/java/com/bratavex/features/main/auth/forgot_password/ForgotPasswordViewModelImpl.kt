/*
 * Starts restorePasswordByMail inside launchIOCall, which runs the use case for the given mail.
 * Each ApiCallResult the use case emits is forwarded into a private MutableLiveData. Observers
 * read it only through the read-only restorePasswordLD.
 */
package com.bratavex.features.main.auth.forgot_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailError
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailResponse
import com.bratavex.domain.usecase.RestorePasswordUseCase

import kotlinx.coroutines.flow.collectLatest

class ForgotPasswordViewModelImpl(private val restorePasswordUseCase: RestorePasswordUseCase) : ForgotPasswordViewModel() {

    private val _restorePasswordLD = MutableLiveData<ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>>()
    override val restorePasswordLD: LiveData<ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>> get() = _restorePasswordLD

    override fun restorePasswordByMail(mail: String) {
        launchIOCall {
            // The body does not suspend, so collectLatest never cancels a pending emission and
            // behaves like collect here.
            restorePasswordUseCase.invoke(mail).collectLatest {
                // postValue can be called off the main thread. If several results arrive before
                // the main thread runs, observers see only the last one.
                _restorePasswordLD.postValue(it)
            }
        }
    }

}
