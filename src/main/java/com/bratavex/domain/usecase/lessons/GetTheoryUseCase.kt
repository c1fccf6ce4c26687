/*
 * Contract for loading theory for one themesId as a Flow of theory results.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.TheoryResponse
import kotlinx.coroutines.flow.Flow

interface GetTheoryUseCase {

    suspend operator fun invoke(themesId: Int): Flow<ResponseResult<TheoryResponse>>
}
