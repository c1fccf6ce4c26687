/*
 * Contract for remote profile operations: read, update and delete the profile. Each call returns a
 * Flow of ResponseResult so callers can handle errors.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.profile.DeleteProfileResponse
import com.bratavex.data.api.response.profile.ProfileRequest
import com.bratavex.data.api.response.profile.ProfileResponse
import kotlinx.coroutines.flow.Flow

internal interface ProfileRemoteDataSource {
    suspend fun getProfile(): Flow<ResponseResult<ProfileResponse>>
    /**
     * The updated profile comes back as a ProfileResponse, the same type getProfile returns.
     */
    suspend fun putProfile(data: ProfileRequest): Flow<ResponseResult<ProfileResponse>>
    suspend fun deleteProfile(): Flow<ResponseResult<DeleteProfileResponse>>
}
