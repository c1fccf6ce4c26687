/*
 * Implements theme loading by returning the lessons repository's getThemes Flow directly. It adds
 * no mapping, caching or error handling of its own.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.ThemesResponse
import com.bratavex.data.repositories.LessonsRepository
import kotlinx.coroutines.flow.Flow

class GetThemesUseCaseImpl(private val lessonsRepository: LessonsRepository) : GetThemesUseCase {

    override suspend operator fun invoke(): Flow<ResponseResult<ThemesResponse>> {
        return lessonsRepository.getThemes()
    }
}
