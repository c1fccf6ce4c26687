/*
 * Declares daily goals as a flow of ApiCallResult that carries either a DailyGoalsResponse or a
 * QuestioningError.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.response.questioning.DailyGoalsResponse
import com.bratavex.data.api.response.questioning.QuestioningError

import kotlinx.coroutines.flow.Flow

interface QuestioningRepository {
    fun dailyGoals(): Flow<ApiCallResult<DailyGoalsResponse, QuestioningError>>
}
