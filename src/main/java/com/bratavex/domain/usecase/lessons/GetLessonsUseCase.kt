/*
 * Contract for fetching the lessons of one theme id as a Flow of lessons data results.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonsApiDataResponse
import kotlinx.coroutines.flow.Flow

interface GetLessonsUseCase {

    suspend operator fun invoke(themesId: Int): Flow<ResponseResult<LessonsApiDataResponse>>
}
