/*
 * Declares the password-restore contract as three invoke overloads, so callers use the use case
 * like a function with a bare mail address, a mail request or a full restore request.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.response.restore_password.RestorePasswordError
import com.bratavex.data.api.response.restore_password.RestorePasswordRequest
import com.bratavex.data.api.response.restore_password.RestorePasswordResponse
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailError
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailRequest
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailResponse
import kotlinx.coroutines.flow.Flow

interface RestorePasswordUseCase {
    operator fun invoke(request: RestorePassByMailRequest): Flow<ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>>
    /**
     * Separate from the mail variants: it has its own request, response and error types.
     */
    operator fun invoke(request: RestorePasswordRequest): Flow<ApiCallResult<RestorePasswordResponse, RestorePasswordError>>
    /**
     * A shortcut that returns the same result and error types as the mail-request overload.
     */
    operator fun invoke(mail: String): Flow<ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>>
}
