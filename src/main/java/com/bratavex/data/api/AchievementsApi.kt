/*
 * Retrofit endpoint fetching achievements, returning the raw Response so callers check its status.
 */
package com.bratavex.data.api

import com.bratavex.data.api.response.AchievementsResponse
import retrofit2.Response
import retrofit2.http.GET

interface AchievementsApi {
    @GET("achievements")
    suspend fun getAchievements(): Response<AchievementsResponse>
}
