/*
 * Exposes lesson data as flows of ResponseResult by handing each call to LessonsDataSource:
 * themes, lessons, theory, questions, answer checks and word cards. Every method except getCards
 * returns the data source's flow unchanged, so error handling, threading and request work happen
 * outside this class. getCards is the one place that reshapes data. It turns each successful card
 * payload into WordEntity objects and rebuilds errors with the same error value.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonPairAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonsApiDataResponse
import com.bratavex.data.api.response.lessons.PassTheoryResponse
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import com.bratavex.data.api.response.lessons.ThemesResponse
import com.bratavex.data.api.response.lessons.TheoryResponse
import com.bratavex.data.datasources.LessonsDataSource
import com.bratavex.data.entities.WordEntity
import com.bratavex.data.repositories.mapper.toWordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * errorHandler and dispatcherProvider go only to BaseRepository; the data source is the class's
 * only own field.
 */
class LessonsRepositoryImpl(
    private val lessonsDatasource: LessonsDataSource,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider,
) : LessonsRepository, BaseRepository(errorHandler, dispatcherProvider) {

    /**
     * Returns the data source's flow as is, with no mapping, retry or caching; every method down
     * to checkCurrentEnteredAnswer follows this pattern.
     */
    override suspend fun getThemes(): Flow<ResponseResult<ThemesResponse>> {
        return lessonsDatasource.getThemes()
    }

    override suspend fun getLessons(themesId: Int): Flow<ResponseResult<LessonsApiDataResponse>> {
        return lessonsDatasource.getLessons(themesId)
    }

    override suspend fun getTheory(themesId: Int): Flow<ResponseResult<TheoryResponse>> {
        return lessonsDatasource.getTheory(themesId)
    }

    override suspend fun passTheory(themesId: Int): Flow<ResponseResult<PassTheoryResponse>> {
        return lessonsDatasource.passTheory(themesId)
    }

    override suspend fun startLesson(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse>> {
        return lessonsDatasource.startLesson(lessonId)
    }

    override suspend fun getNextLessonQuestion(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse>> {
        return lessonsDatasource.getNextLessonQuestion(lessonId)
    }

    /**
     * answer is a single Int, while the plural variant takes a list and the pair variant a list of
     * lists; each goes to its matching data source call with the same lesson and question ids.
     */
    override suspend fun checkCurrentAnswer(
        lessonId: Int,
        questionId: Int,
        answer: Int,
    ): Flow<ResponseResult<LessonAnswerResultResponse>> {
        return lessonsDatasource.checkCurrentAnswer(lessonId, questionId, answer)
    }

    override suspend fun checkCurrentPluralAnswer(
        lessonId: Int,
        questionId: Int,
        answersList: List<Int>,
    ): Flow<ResponseResult<LessonAnswerResultResponse>> {
        return lessonsDatasource.checkCurrentPluralAnswer(lessonId, questionId, answersList)
    }

    /**
     * Unlike the other check methods, this one yields LessonPairAnswerResultResponse, so callers
     * handle a different result type.
     */
    override suspend fun checkCurrentPairAnswer(
        lessonId: Int,
        questionId: Int,
        answersList: List<List<Int>>,
    ): Flow<ResponseResult<LessonPairAnswerResultResponse>> {
        return lessonsDatasource.checkCurrentPairAnswer(
            lessonId,
            questionId,
            answersList,
        )
    }

    /**
     * The entered text is passed through as given; no trimming or case change happens here.
     */
    override suspend fun checkCurrentEnteredAnswer(
        lessonId: Int,
        questionId: Int,
        answer: String,
    ): Flow<ResponseResult<LessonAnswerResultResponse>> {
        return lessonsDatasource.checkCurrentEnteredAnswer(
            lessonId,
            questionId,
            answer,
        )
    }

    override suspend fun getCards(lessonId: Int): Flow<ResponseResult<List<WordEntity>>> {
        // The outer data is the Success payload and the inner data is the card list within it.
        // Each card goes through toWordEntity, so a response with 3 cards becomes a Success
        // holding 3 WordEntity items in the same order, and an empty card list gives Success with
        // an empty list.
        return lessonsDatasource.getCards(lessonId).map {
            // Error is rebuilt with the same error rather than passed through, because the flow's
            // element type changes from the raw card response to List<WordEntity>.
            when (it) {
                is ResponseResult.Success -> ResponseResult.Success(it.data.data.map { card ->
                    card.toWordEntity()
                })

                is ResponseResult.Error -> ResponseResult.Error(it.error)
            }
        }
    }
}
