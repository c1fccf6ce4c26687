/*
 * Exposes the theme, lesson, theory, card and answer-check network calls as flows of
 * ResponseResult for callers of the LessonsDataSource interface. Every method hands exactly one
 * API call to the inherited execute helper, which receives the error handler and dispatcher
 * provider through the constructor, so neither error handling nor dispatcher choice appears in
 * these methods. Theme, lesson, theory and card reads go to LessonsApi. The four answer checks go
 * to CheckAnswerApi, and each first packs the question id and the answer into its own request
 * type.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.BaseDataSource
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.CheckAnswerApi
import com.bratavex.data.api.LessonsApi
import com.bratavex.data.api.request.task.CurrentAnswerEnteredRequest
import com.bratavex.data.api.request.task.CurrentAnswerPairRequest
import com.bratavex.data.api.request.task.CurrentAnswerPluralRequest
import com.bratavex.data.api.request.task.CurrentAnswerRequest
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonPairAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonsApiDataResponse
import com.bratavex.data.api.response.lessons.PassTheoryResponse
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import com.bratavex.data.api.response.lessons.ThemesResponse
import com.bratavex.data.api.response.lessons.TheoryResponse
import com.bratavex.data.api.response.lessons.WordResponse

import kotlinx.coroutines.flow.Flow

class LessonsDataSourceImpl(
    private val lessonsApi: LessonsApi,
    private val checkAnswerApi: CheckAnswerApi,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseDataSource(
    errorHandler,
    dispatcherProvider
), LessonsDataSource {

    override suspend fun getThemes(): Flow<ResponseResult<ThemesResponse>> {
        return execute {
            lessonsApi.getThemes()
        }
    }

    /**
     * startLesson and getNextLessonQuestion both yield QuestionLessonResponse, so a caller can
     * handle the first question and each later one with the same code.
     */
    override suspend fun startLesson(
        lessonId: Int
    ): Flow<ResponseResult<QuestionLessonResponse>> {
        return execute {
            lessonsApi.startLesson(lessonId)
        }
    }

    /**
     * The interface name getLessons maps to getThemeLessons, and the id passed is a theme id, not
     * a lesson id.
     */
    override suspend fun getLessons(
        themesId: Int
    ): Flow<ResponseResult<LessonsApiDataResponse>> {
        return execute {
            lessonsApi.getThemeLessons(themesId)
        }
    }

    override suspend fun getTheory(
        themesId: Int
    ): Flow<ResponseResult<TheoryResponse>> {
        return execute {
            lessonsApi.getThemeTheory(themesId)
        }
    }

    /**
     * Only the theme id is sent here; no answer data goes along, unlike the checks below.
     */
    override suspend fun passTheory(
        themesId: Int
    ): Flow<ResponseResult<PassTheoryResponse>> {
        return execute {
            lessonsApi.passThemeTheory(themesId)
        }
    }

    override suspend fun getNextLessonQuestion(
        lessonId: Int
    ): Flow<ResponseResult<QuestionLessonResponse>> {
        return execute {
            lessonsApi.getNextLessonQuestion(lessonId)
        }
    }

    override suspend fun checkCurrentAnswer(
        lessonId: Int,
        questionId: Int,
        answer: Int
    ): Flow<ResponseResult<LessonAnswerResultResponse>> {
        return execute {
            // The request is built inside the block given to execute, so it is created only when
            // execute runs that block.
            val request = CurrentAnswerRequest(questionId, answer)
            checkAnswerApi.getAnswerCurrentQuestion(lessonId, request)
        }
    }

    override suspend fun checkCurrentPluralAnswer(
        lessonId: Int,
        questionId: Int,
        answersList: List<Int>
    ): Flow<ResponseResult<LessonAnswerResultResponse>> {
        return execute {
            // answersList is forwarded as given, and an empty or duplicated list is neither
            // checked nor deduplicated here.
            val request = CurrentAnswerPluralRequest(questionId, answersList)
            checkAnswerApi.getAnswerCurrentQuestion(lessonId, request)
        }
    }

    override suspend fun checkCurrentPairAnswer(
        lessonId: Int,
        questionId: Int,
        answersList: List<List<Int>>
    ): Flow<ResponseResult<LessonPairAnswerResultResponse>> {
        // The nested list is forwarded unchanged, and this is the only check whose result type is
        // LessonPairAnswerResultResponse rather than LessonAnswerResultResponse.
        return execute {
            val request = CurrentAnswerPairRequest(questionId, answersList)
            checkAnswerApi.getAnswerCurrentQuestion(lessonId, request)
        }
    }

    override suspend fun checkCurrentEnteredAnswer(
        lessonId: Int,
        questionId: Int,
        answer: String
    ): Flow<ResponseResult<LessonAnswerResultResponse>> {
        return execute {
            // The typed answer goes through as a String with no trimming or case change here.
            val request = CurrentAnswerEnteredRequest(questionId, answer)
            checkAnswerApi.getAnswerCurrentQuestion(lessonId, request)
        }
    }

    override suspend fun getCards(
        lessonId: Int
    ): Flow<ResponseResult<WordResponse>> {
        return execute {
            // Cards are fetched by lesson id and come back as WordResponse.
            lessonsApi.getLessonCards(lessonId)
        }
    }
}
