/*
 * Declares, without implementing, the mail input screen's view model. It has two observable
 * LiveData results and the operations that subclasses must provide: checking a mail address,
 * registering through Google, getting an access token, and clearing each result.
 */
package com.bratavex.features.main.registration.input.mail

import androidx.lifecycle.LiveData
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.request.register.CheckMailError
import com.bratavex.data.api.request.register.CheckMailResponse
import com.bratavex.data.api.request.register.RegisterByGoogleRequest
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.register.google.RegisterByGoogleError

abstract class InputMailViewModel : BaseViewModel() {

    /**
     * Each ApiCallResult has a success type and a separate error type, here CheckMailResponse and
     * CheckMailError.
     */
    abstract val checkMailLD: LiveData<ApiCallResult<CheckMailResponse, CheckMailError>>
    abstract val googleRegistrationLD: LiveData<ApiCallResult<AuthResponse,
            RegisterByGoogleError>>

    abstract fun checkMail(mail: String)
    abstract fun registerByGoogle(request: RegisterByGoogleRequest)
    /**
     * This returns Unit, so any outcome must be delivered through state that the subclass exposes.
     */
    abstract fun getAccessToken(authCode: String, idToken: String)
    abstract fun clearCheckMailLD()
    abstract fun clearGoogleRegistrationLD()
}
