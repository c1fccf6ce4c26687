/*
 * Declares what the forgot-password screen relies on. It needs a call that starts a
 * restore-by-mail request, and a LiveData that publishes that request's ApiCallResult, whether
 * success or error.
 */
package com.bratavex.features.main.auth.forgot_password

import androidx.lifecycle.LiveData

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailError
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailResponse

abstract class ForgotPasswordViewModel : BaseViewModel() {

    abstract fun restorePasswordByMail(mail: String)

    abstract val restorePasswordLD: LiveData<ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>>

}
