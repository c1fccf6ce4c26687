/*
 * Implements both registration paths of RegisterUseCase by delegating to AuthRepository. The plain
 * request overload hands back the repository flow untouched. The Google overload passes every
 * repository result through flatMapConcat, so results keep their upstream order and each one
 * yields exactly one downstream value. The class keeps no state between calls.
 */
package com.bratavex.domain.usecase

import android.content.Context
import com.bratavex.core.base.data.network.ALREADY_REGISTERED
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.data.api.request.register.RegisterByGoogleRequest
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.register.RegisterError
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.api.response.register.google.RegisterByGoogleError
import com.bratavex.data.repositories.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class RegisterUseCaseImpl(
    private val authRepository: AuthRepository, private val context: Context
) : RegisterUseCase {
    override fun invoke(request: RegisterRequest): Flow<ApiCallResult<AuthResponse, RegisterError>> {
        return authRepository.registerUser(request = request)
    }

    /**
     * Only a SUCCESS whose message equals the literal below is recast. Every other value, errors
     * included, is emitted unchanged.
     */
    override fun invoke(request: RegisterByGoogleRequest): Flow<ApiCallResult<AuthResponse, RegisterByGoogleError>> {
        val flow = authRepository.registerUserByGoogle(
            request = request
        ).flatMapConcat {
            // Each upstream result becomes a one-item flow, so flatMapConcat emits one value per
            // repository result, in order.
            flow {
                when (it) {
                    is SUCCESS<AuthResponse> -> {
                        // The comparison is exact and case-sensitive: any other wording, case,
                        // whitespace or punctuation leaves the SUCCESS as it is. The
                        // ALREADY_REGISTERED value carries the same AuthResponse.
                        if (it.data.message == "google user registered successfully.") {
                            val errorResponse = ALREADY_REGISTERED(it.data)
                            emit(errorResponse)
                        } else {
                            val errorResponse = it
                            emit(errorResponse)
                        }
                    }

                    else -> {
                        val errorResponse = it
                        emit(errorResponse)
                    }
                }
            }
        }
        return flow
    }
}
