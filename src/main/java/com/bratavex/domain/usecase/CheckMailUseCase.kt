/*
 * Declares the email check as one invoke returning a flow of ApiCallResult, with a
 * CheckMailResponse on success or a CheckMailError on failure.
 */
package com.bratavex.domain.usecase

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.register.CheckMailError
import com.bratavex.data.api.request.register.CheckMailRequest
import com.bratavex.data.api.request.register.CheckMailResponse

import kotlinx.coroutines.flow.Flow

interface CheckMailUseCase {
    operator fun invoke(request: CheckMailRequest): Flow<ApiCallResult<CheckMailResponse, CheckMailError>>
}
