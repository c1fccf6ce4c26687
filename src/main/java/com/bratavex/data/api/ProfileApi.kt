/*
 * Reads, updates and deletes the profile resource; the path is the same for all three, so only the
 * HTTP method tells them apart.
 */
package com.bratavex.data.api

import com.bratavex.data.api.response.profile.DeleteProfileResponse
import com.bratavex.data.api.response.profile.ProfileRequest
import com.bratavex.data.api.response.profile.ProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface ProfileApi {

    @GET("profile")
    @Headers("Accept: application/json")
    suspend fun getProfile(): Response<ProfileResponse>

    /**
     * Sends ProfileRequest as the body and gets back the same ProfileResponse type as getProfile.
     */
    @PUT("profile")
    suspend fun editProfile(
        @Body data: ProfileRequest,
    ): Response<ProfileResponse>

    @DELETE("profile")
    suspend fun deleteProfile(): Response<DeleteProfileResponse>
}
