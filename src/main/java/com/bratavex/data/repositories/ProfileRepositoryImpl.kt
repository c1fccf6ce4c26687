/*
 * Turns the profile remote data source's result flows into what the domain layer uses: get and
 * edit map each ResponseResult to a ProfileModel, or to null on error, while delete passes the raw
 * result through. Each incoming result is expanded by flatMapConcat into a small inner flow, so
 * mapped values come out in the same order the data source emits results. The error handler and
 * dispatcher provider are only handed up to BaseRepository; none of these methods calls into it.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.response.profile.DeleteProfileResponse
import com.bratavex.data.api.response.profile.ProfileRequest
import com.bratavex.data.api.response.profile.toModel
import com.bratavex.data.datasources.ProfileRemoteDataSource
import com.bratavex.data.entities.ProfileModel
import com.bratavex.domain.repository.ProfileRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

internal class ProfileRepositoryImpl(
    private val remoteDataSource: ProfileRemoteDataSource,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider,
) : BaseRepository(errorHandler, dispatcherProvider), ProfileRepository {

    override suspend fun getProfile(): Flow<ProfileModel?> {
        return remoteDataSource.getProfile().flatMapConcat { result ->
            flow {
                // A result that is neither Success nor Error emits nothing, so that upstream item
                // produces no value downstream.
                if (result is ResponseResult.Success) {
                    emit(result.data.toModel())
                }
                if (result is ResponseResult.Error) {
                    result.error
                    // Collectors get null on failure and cannot see the error details.
                    emit(null)
                }
            }
        }
    }

    /**
     * Sends the request through putProfile and maps results exactly as getProfile does.
     */
    override suspend fun editProfile(data: ProfileRequest): Flow<ProfileModel?> {
        return remoteDataSource.putProfile(data).flatMapConcat { result ->
            flow {
                if (result is ResponseResult.Success) {
                    emit(result.data.toModel())
                }
                if (result is ResponseResult.Error) {
                    result.error
                    emit(null)
                }
            }
        }
    }

    override suspend fun deleteProfile(): Flow<ResponseResult<DeleteProfileResponse>> {
        return remoteDataSource.deleteProfile()
    }
}
