/*
 * Wraps each profile endpoint of ProfileApi as a remote data source call. Every method runs one
 * API call inside the inherited execute wrapper and returns the outcome as a Flow of
 * ResponseResult. Any shared error handling or dispatching lives in BaseDataSource, which receives
 * the ErrorHandler and DispatcherProvider.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.BaseDataSource
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.ProfileApi
import com.bratavex.data.api.response.profile.DeleteProfileResponse
import com.bratavex.data.api.response.profile.ProfileRequest
import com.bratavex.data.api.response.profile.ProfileResponse
import kotlinx.coroutines.flow.Flow

class ProfileRemoteDataSourceImpl(
    private val api: ProfileApi,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseDataSource(errorHandler, dispatcherProvider),
    ProfileRemoteDataSource {

    override suspend fun getProfile(): Flow<ResponseResult<ProfileResponse>> =
        execute { api.getProfile() }

    /**
     * Sends the edited profile as given and gets back the same ProfileResponse type that
     * getProfile returns.
     */
    override suspend fun putProfile(data: ProfileRequest): Flow<ResponseResult<ProfileResponse>> =
        execute { api.editProfile(data) }

	override suspend fun deleteProfile(): Flow<ResponseResult<DeleteProfileResponse>> =
		execute { api.deleteProfile() }
}
