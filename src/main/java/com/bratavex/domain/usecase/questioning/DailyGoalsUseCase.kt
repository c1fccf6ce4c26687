/*
 * Contract for fetching daily goals; unlike the lesson use cases, invoke does not suspend and
 * results carry a typed QuestioningError.
 */
package com.bratavex.domain.usecase.questioning

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.response.questioning.DailyGoalsResponse
import com.bratavex.data.api.response.questioning.QuestioningError

import kotlinx.coroutines.flow.Flow

interface DailyGoalsUseCase {
    operator fun invoke(): Flow<ApiCallResult<DailyGoalsResponse, QuestioningError>>
}
