/*
 * Contract for marking a theme's theory as passed; the PassTheoryResponse inside each result may
 * be null.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.PassTheoryResponse

import kotlinx.coroutines.flow.Flow

interface PassTheoryUseCase {
    suspend operator fun invoke(themesId: Int): Flow<ResponseResult<PassTheoryResponse?>>
}
