/*
 * Defines the password-update screen's contract: the view calls restorePassword with the token and
 * both password entries, then observes restorePassLD for the success or error result.
 */
package com.bratavex.features.main.auth.update_password

import androidx.lifecycle.LiveData
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.restore_password.RestorePasswordError
import com.bratavex.data.api.response.restore_password.RestorePasswordResponse

abstract class UpdatePasswordViewModel : BaseViewModel() {

    abstract val restorePassLD: LiveData<ApiCallResult<RestorePasswordResponse, RestorePasswordError>>

    abstract fun restorePassword(token: String, firstPassword: String, secondPassword: String)
}
