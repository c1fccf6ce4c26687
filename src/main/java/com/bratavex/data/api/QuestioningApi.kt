/*
 * Gets questioning/daily-goals, parsed as DailyGoalsResponse inside a Retrofit Response.
 */
package com.bratavex.data.api

import com.bratavex.data.api.response.questioning.DailyGoalsResponse
import retrofit2.Response
import retrofit2.http.GET

interface QuestioningApi {

    @GET("questioning/daily-goals")
    suspend fun dailyGoals(): Response<DailyGoalsResponse>
}
