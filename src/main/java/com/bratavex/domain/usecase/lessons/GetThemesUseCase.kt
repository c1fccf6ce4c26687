/*
 * Contract for loading themes, taking no input, as a Flow of theme results.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.ThemesResponse
import kotlinx.coroutines.flow.Flow

interface GetThemesUseCase {

    suspend operator fun invoke(): Flow<ResponseResult<ThemesResponse>>
}
