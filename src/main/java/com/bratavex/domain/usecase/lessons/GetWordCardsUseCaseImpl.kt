/*
 * Fulfils GetWordCardsUseCase by passing the lesson id to LessonsRepository.getCards, so the
 * repository's flow, error results included, reaches callers untouched.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.entities.WordEntity
import com.bratavex.data.repositories.LessonsRepository

import kotlinx.coroutines.flow.Flow

class GetWordCardsUseCaseImpl(
    private val lessonsRepository: LessonsRepository,
) : GetWordCardsUseCase {
    override suspend operator fun invoke(lessonId: Int): Flow<ResponseResult<List<WordEntity>>> =
        lessonsRepository.getCards(lessonId)
}
