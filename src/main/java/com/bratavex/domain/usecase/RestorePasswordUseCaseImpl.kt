/*
 * Forwards each restore-password overload straight to AuthRepository without changing the request
 * or the returned flow. Two of the three overloads end at restorePasswordByMail and the third ends
 * at restorePassword. None of them keeps state.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.response.restore_password.RestorePasswordError
import com.bratavex.data.api.response.restore_password.RestorePasswordRequest
import com.bratavex.data.api.response.restore_password.RestorePasswordResponse
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailError
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailRequest
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailResponse
import com.bratavex.data.repositories.AuthRepository
import kotlinx.coroutines.flow.Flow

class RestorePasswordUseCaseImpl(
    private val authRepository: AuthRepository
) : RestorePasswordUseCase {
    override fun invoke(mail: String): Flow<ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>> {
        // Wraps the bare address in the request type the next overload takes, so both paths reach
        // the repository the same way. The string is passed on without trimming or validation.
        val request = RestorePassByMailRequest(mail = mail)
        return authRepository.restorePasswordByMail(request)
    }

    override fun invoke(request: RestorePassByMailRequest): Flow<ApiCallResult<RestorePassByMailResponse, RestorePassByMailError>> {
        return authRepository.restorePasswordByMail(request)
    }

    /**
     * The only overload that reaches restorePassword instead of the mail call.
     */
    override fun invoke(request: RestorePasswordRequest): Flow<ApiCallResult<RestorePasswordResponse, RestorePasswordError>> {
        return authRepository.restorePassword(request)
    }
}
