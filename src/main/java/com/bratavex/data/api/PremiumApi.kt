/*
 * Fetches the premium resource as a PremiumResponse wrapped in Response.
 */
package com.bratavex.data.api

import com.bratavex.data.api.response.PremiumResponse
import retrofit2.Response
import retrofit2.http.GET

interface PremiumApi {
    @GET("premium")
    suspend fun getPremium(): Response<PremiumResponse>
}
