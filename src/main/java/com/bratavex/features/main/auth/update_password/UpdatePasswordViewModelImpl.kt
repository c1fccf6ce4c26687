/*
 * Implements that contract by packing the token and both passwords into a RestorePasswordRequest,
 * running the use case through launchIOCall, and posting each emitted result to restorePassLD.
 */
package com.bratavex.features.main.auth.update_password

import androidx.lifecycle.MutableLiveData
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.response.restore_password.RestorePasswordError
import com.bratavex.data.api.response.restore_password.RestorePasswordRequest
import com.bratavex.data.api.response.restore_password.RestorePasswordResponse
import com.bratavex.domain.usecase.RestorePasswordUseCase
import kotlinx.coroutines.flow.collectLatest

class UpdatePasswordViewModelImpl(
    private val restorePasswordUseCase: RestorePasswordUseCase
) : UpdatePasswordViewModel() {

    override val restorePassLD =
        MutableLiveData<ApiCallResult<RestorePasswordResponse, RestorePasswordError>>()

    override fun restorePassword(token: String, firstPassword: String, secondPassword: String) {
        // postValue may be called from any thread; if several results arrive before the main
        // thread handles them, observers receive only the last.
        launchIOCall {
            restorePasswordUseCase.invoke(
                RestorePasswordRequest(
                    token,
                    firstPassword,
                    secondPassword
                )
            ).collectLatest { result ->
                restorePassLD.postValue(result)
            }
        }
    }
}
