/*
 * Contract for fetching daily goals, which returns either the goals or a typed QuestioningError
 * rather than a Flow.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.response.questioning.DailyGoalsResponse
import com.bratavex.data.api.response.questioning.QuestioningError

interface QuestioningDataSource {

	suspend fun dailyGoals(): ApiCallResult<DailyGoalsResponse, QuestioningError>
}
