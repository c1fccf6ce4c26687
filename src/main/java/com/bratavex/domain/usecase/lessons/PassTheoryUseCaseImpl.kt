/*
 * Implements PassTheoryUseCase as a direct pass-through to LessonsRepository.passTheory, so the
 * nullable PassTheoryResponse and any error states come from the repository alone.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.PassTheoryResponse
import com.bratavex.data.repositories.LessonsRepository

import kotlinx.coroutines.flow.Flow

class PassTheoryUseCaseImpl(
    private val lessonsRepository: LessonsRepository,
) : PassTheoryUseCase {
    override suspend operator fun invoke(themesId: Int): Flow<ResponseResult<PassTheoryResponse?>> =
        lessonsRepository.passTheory(themesId)
}
