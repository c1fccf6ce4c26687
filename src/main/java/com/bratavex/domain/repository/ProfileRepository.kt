/*
 * Declares the profile data contract as suspend functions returning flows. Fetching and editing
 * yield a nullable ProfileModel, while deletion wraps its response in ResponseResult.
 */
package com.bratavex.domain.repository

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.profile.DeleteProfileResponse
import com.bratavex.data.api.response.profile.ProfileRequest
import com.bratavex.data.entities.ProfileModel

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun getProfile(): Flow<ProfileModel?>
    suspend fun editProfile(data: ProfileRequest): Flow<ProfileModel?>
    suspend fun deleteProfile(): Flow<ResponseResult<DeleteProfileResponse>>
}
