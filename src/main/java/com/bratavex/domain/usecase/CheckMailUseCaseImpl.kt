/*
 * Runs the email check through AuthRepository and reclassifies one success case. A SUCCESS whose
 * message is the already-registered text becomes ALREADY_REGISTERED with the same data, while
 * every other result passes through unchanged.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ALREADY_REGISTERED
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.data.api.request.register.CheckMailError
import com.bratavex.data.api.request.register.CheckMailRequest
import com.bratavex.data.api.request.register.CheckMailResponse
import com.bratavex.data.repositories.AuthRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class CheckMailUseCaseImpl(
    private val authRepository: AuthRepository,
) : CheckMailUseCase {
    override operator fun invoke(request: CheckMailRequest): Flow<ApiCallResult<CheckMailResponse, CheckMailError>> {
        return authRepository.checkMail(request)
            .flatMapConcat {
                flow {
                    val checkMailResponse = when (it) {
                        is SUCCESS ->
                            when (it.data.message) {
                                "This email is already registered" -> ALREADY_REGISTERED(it.data)
                                else -> it
                            }

                        else -> it
                    }
                    // The cast restores the declared result type, since the when branches only
                    // share a common supertype of SUCCESS and ALREADY_REGISTERED.
                    emit(checkMailResponse as ApiCallResult<CheckMailResponse, CheckMailError>)
                }
            }
    }
}
