/*
 * Implements the password screen's view model by handing work to two use cases. Password checks
 * return at once, without any state. Registration runs in a coroutine started by launchIOCall,
 * which collects the use case's flow and forwards each emitted result into a private
 * MutableLiveData that the screen observes through a read-only view.
 */
package com.bratavex.features.main.registration.input.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.register.RegisterError
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.domain.usecase.RegisterUseCase
import com.bratavex.features.main.utils.validation.ValidatePasswordUseCase
import kotlinx.coroutines.flow.collectLatest

class InputPasswordViewModelImpl(
    private val registerUseCase: RegisterUseCase,
    private val validatePasswordUseCase: ValidatePasswordUseCase
) : InputPasswordViewModel() {

    private val _registerUserLD = MutableLiveData<ApiCallResult<AuthResponse, RegisterError>>()
    override val registerUserLD: LiveData<ApiCallResult<AuthResponse, RegisterError>>
        get() = _registerUserLD

    override fun validatePassword(password: String): Boolean {
        return validatePasswordUseCase.invoke(password)
    }

    override fun registerUser(request: RegisterRequest) {
        launchIOCall {
            registerUseCase.invoke(request).collectLatest {
                // postValue can be called from any thread, but values posted in quick succession
                // may be merged, so observers may see only the latest one.
                _registerUserLD.postValue(it)
            }
        }
    }

    override fun clearData() {
        // Assigning value must happen on the main thread, and observers receive the null right
        // away.
        _registerUserLD.value = null
    }

}
