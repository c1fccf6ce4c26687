/*
 * Defines lesson data access: themes lead to lessons and theory by theme id, a lesson is started
 * and stepped through question by question, and answers are checked by lesson and question id, all
 * returned as flows of ResponseResult.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonPairAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonsApiDataResponse
import com.bratavex.data.api.response.lessons.PassTheoryResponse
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import com.bratavex.data.api.response.lessons.ThemesResponse
import com.bratavex.data.api.response.lessons.TheoryResponse
import com.bratavex.data.entities.WordEntity
import kotlinx.coroutines.flow.Flow

interface LessonsRepository {
    suspend fun startLesson(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse>>

    suspend fun getNextLessonQuestion(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse>>

    suspend fun checkCurrentAnswer(
        lessonId: Int,
        questionId: Int,
        answer: Int
    ): Flow<ResponseResult<LessonAnswerResultResponse>>

    /**
     * Same check as the numeric variant but for a typed-in text answer.
     */
    suspend fun checkCurrentEnteredAnswer(
        lessonId: Int,
        questionId: Int,
        answer: String
    ): Flow<ResponseResult<LessonAnswerResultResponse>>

    suspend fun checkCurrentPluralAnswer(
        lessonId: Int,
        questionId: Int,
        answersList: List<Int>
    ): Flow<ResponseResult<LessonAnswerResultResponse>>

    /**
     * Paired answers come as a list of id lists and get their own pair result type, unlike the
     * other checks.
     */
    suspend fun checkCurrentPairAnswer(
        lessonId: Int,
        questionId: Int,
        answersList: List<List<Int>>
    ): Flow<ResponseResult<LessonPairAnswerResultResponse>>

    suspend fun getThemes(): Flow<ResponseResult<ThemesResponse>>

    suspend fun getLessons(themesId: Int): Flow<ResponseResult<LessonsApiDataResponse>>

    /**
     * Takes a theme id, not a lesson id.
     */
    suspend fun passTheory(themesId: Int): Flow<ResponseResult<PassTheoryResponse>>

    suspend fun getTheory(themesId: Int): Flow<ResponseResult<TheoryResponse>>

    /**
     * Cards come back as word entities rather than an API response type.
     */
    suspend fun getCards(lessonId: Int): Flow<ResponseResult<List<WordEntity>>>
}
