/*
 * Implements DailyGoalsUseCase by returning QuestioningRepository.dailyGoals directly; because
 * invoke does not suspend, it can be called outside a coroutine, and each ApiCallResult is typed
 * with DailyGoalsResponse and QuestioningError.
 */
package com.bratavex.domain.usecase.questioning

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.response.questioning.DailyGoalsResponse
import com.bratavex.data.api.response.questioning.QuestioningError
import com.bratavex.data.repositories.QuestioningRepository

import kotlinx.coroutines.flow.Flow

class DailyGoalsUseCaseImpl(
    private val questioningRepository: QuestioningRepository,
) : DailyGoalsUseCase {
    override operator fun invoke(): Flow<ApiCallResult<DailyGoalsResponse, QuestioningError>> =
        questioningRepository.dailyGoals()
}
