/*
 * Implements GetTheoryUseCase by handing the theme id straight to LessonsRepository.getTheory and
 * returning its flow unchanged, with no mapping, caching or error handling here.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.TheoryResponse
import com.bratavex.data.repositories.LessonsRepository

import kotlinx.coroutines.flow.Flow

class GetTheoryUseCaseImpl(
    private val lessonsRepository: LessonsRepository,
) : GetTheoryUseCase {
    override suspend operator fun invoke(themesId: Int): Flow<ResponseResult<TheoryResponse>> =
        lessonsRepository.getTheory(themesId)
}
