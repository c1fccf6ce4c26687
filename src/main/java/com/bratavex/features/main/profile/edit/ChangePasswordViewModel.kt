/*
 * Turns the three password fields into a ChangePasswordRequest, runs the change-password use case
 * in viewModelScope and republishes each ApiCallResult it emits through a flow that the screen
 * observes. Observers get nothing until the first result arrives, because the backing flow starts
 * at null and the public flow drops nulls. Password checks are handed straight to the validation
 * use case and touch no state.
 */
package com.bratavex.features.main.profile.edit

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.request.change_password.ChangePasswordRequest
import com.bratavex.data.api.response.change_password.ChangePasswordError
import com.bratavex.data.api.response.change_password.ChangePasswordResponse
import com.bratavex.domain.usecase.ChangePasswordUseCase
import com.bratavex.features.main.utils.validation.ValidatePasswordUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val validatePasswordUseCase: ValidatePasswordUseCase
) : BaseViewModel() {

    /**
     * Starts at null to mean no request has run yet. As a StateFlow it keeps only the latest
     * result and skips a value equal to the current one.
     */
    private val _changePasswordState =
        MutableStateFlow<ApiCallResult<ChangePasswordResponse, ChangePasswordError?>?>(null)
    /**
     * filterNotNull hides the initial null. A collector that subscribes after a result has arrived
     * still receives that latest result at once.
     */
    val changePasswordState: Flow<ApiCallResult<ChangePasswordResponse, ChangePasswordError?>> =
        _changePasswordState.asStateFlow().filterNotNull()

    fun changePassword(
        currentPassword: String,
        firstPassword: String,
        secondPassword: String
    ) {
        // Each call starts its own coroutine in viewModelScope, so the request is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            val changePasswordRequest =
                ChangePasswordRequest(currentPassword, firstPassword, secondPassword)
            // Every emission, such as a loading state followed by a final result, overwrites the
            // shared state in order.
            changePasswordUseCase.invoke(changePasswordRequest).collectLatest {
                _changePasswordState.value = it
            }
        }
    }

    /**
     * Returns the use case's verdict unchanged.
     */
    fun validatePassword(password: String): Boolean{
        return validatePasswordUseCase.invoke(password)
    }

}
