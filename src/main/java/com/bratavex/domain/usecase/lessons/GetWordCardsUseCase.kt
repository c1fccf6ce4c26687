/*
 * Contract for loading the word cards of one lesson as a flow of ResponseResult-wrapped WordEntity
 * lists.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.entities.WordEntity

import kotlinx.coroutines.flow.Flow

interface GetWordCardsUseCase {
    suspend operator fun invoke(lessonId: Int): Flow<ResponseResult<List<WordEntity>>>
}
