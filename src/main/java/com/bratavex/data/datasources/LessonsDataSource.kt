/*
 * Declares the lesson data operations: fetching themes, lessons, theory and word cards, starting a
 * lesson, stepping through its questions, marking theory as passed, and checking answers. Every
 * method is a suspend function that returns a Flow of ResponseResult wrapping its response type,
 * so callers collect the result instead of receiving it directly. Themes are keyed by themesId and
 * lessons by lessonId, and answer checks also take a questionId.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonPairAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonsApiDataResponse
import com.bratavex.data.api.response.lessons.PassTheoryResponse
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import com.bratavex.data.api.response.lessons.ThemesResponse
import com.bratavex.data.api.response.lessons.TheoryResponse
import com.bratavex.data.api.response.lessons.WordResponse
import kotlinx.coroutines.flow.Flow

interface LessonsDataSource {

    suspend fun getThemes(): Flow<ResponseResult<ThemesResponse>>
    suspend fun getLessons(themesId: Int): Flow<ResponseResult<LessonsApiDataResponse>>
    suspend fun getTheory(themesId: Int): Flow<ResponseResult<TheoryResponse>>
    suspend fun getCards(lessonId: Int): Flow<ResponseResult<WordResponse>>
    suspend fun startLesson(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse>>
    suspend fun passTheory(themesId: Int): Flow<ResponseResult<PassTheoryResponse>>
    suspend fun getNextLessonQuestion(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse>>
    /**
     * The answer checks differ by answer shape: an Int, a String, a List of Int lists or a List of
     * Int. Only the list-of-lists form returns LessonPairAnswerResultResponse.
     */
    suspend fun checkCurrentAnswer(
        lessonId: Int,
        questionId: Int,
        answer: Int
    ): Flow<ResponseResult<LessonAnswerResultResponse>>

    suspend fun checkCurrentEnteredAnswer(
        lessonId: Int,
        questionId: Int,
        answer: String
    ): Flow<ResponseResult<LessonAnswerResultResponse>>

    suspend fun checkCurrentPairAnswer(
        lessonId: Int,
        questionId: Int,
        answersList: List<List<Int>>
    ): Flow<ResponseResult<LessonPairAnswerResultResponse>>

    suspend fun checkCurrentPluralAnswer(
        lessonId: Int,
        questionId: Int,
        answersList: List<Int>
    ): Flow<ResponseResult<LessonAnswerResultResponse>>
}
