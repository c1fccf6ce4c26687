/*
 * Defines what the password screen needs from its view model: a check that a password is
 * acceptable, a call that starts registration, a LiveData that delivers each registration result
 * or error, and a way to reset that LiveData.
 */
package com.bratavex.features.main.registration.input.password

import androidx.lifecycle.LiveData
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.register.RegisterError
import com.bratavex.data.api.response.register.RegisterRequest

abstract class InputPasswordViewModel : BaseViewModel() {
    abstract val registerUserLD: LiveData<ApiCallResult<AuthResponse, RegisterError>>

    abstract fun validatePassword(password: String): Boolean

    abstract fun registerUser(request: RegisterRequest)

    /**
     * Resets the registration result, so observers must be able to handle a null value.
     */
    abstract fun clearData()
}
