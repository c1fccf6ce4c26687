/*
 * Implements lesson loading by passing the theme id straight to the lessons repository's
 * getLessons. It returns that Flow without mapping.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonsApiDataResponse
import com.bratavex.data.repositories.LessonsRepository
import kotlinx.coroutines.flow.Flow

class GetLessonsUseCaseImpl(private val lessonsRepository: LessonsRepository) : GetLessonsUseCase {

    override suspend operator fun invoke(themesId: Int): Flow<ResponseResult<LessonsApiDataResponse>> {
        return lessonsRepository.getLessons(themesId)
    }
}
