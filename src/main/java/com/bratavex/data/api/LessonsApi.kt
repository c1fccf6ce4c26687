/*
 * Retrofit calls for the lesson flow: themes are listed, each theme has its theory and lessons,
 * and each lesson has its cards and questions. Ids are substituted into the path, e.g. themeId 3
 * makes theme/3/lessons. Starting a lesson and asking for its next question both return
 * QuestionLessonResponse, so the first question and later ones share a type.
 */
package com.bratavex.data.api

import com.bratavex.data.api.response.lessons.LessonsApiDataResponse
import com.bratavex.data.api.response.lessons.PassTheoryResponse
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import com.bratavex.data.api.response.lessons.ThemesResponse
import com.bratavex.data.api.response.lessons.TheoryResponse
import com.bratavex.data.api.response.lessons.WordResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LessonsApi {
    @GET("themes")
    suspend fun getThemes(): Response<ThemesResponse>

    /**
     * Theory is read here with GET, while marking it passed is a separate POST to passTheory.
     */
    @GET("theme/{theme_id}/theory")
    suspend fun getThemeTheory(
        @Path("theme_id") themeId: Int
    ): Response<TheoryResponse>

    @GET("theme/{theme_id}/lessons")
    suspend fun getThemeLessons(
        @Path("theme_id") themeId: Int,
    ): Response<LessonsApiDataResponse>

    /**
     * Cards come back as WordResponse, the same type DictionaryApi.getDictionary returns.
     */
    @GET("lesson/{lesson_id}/cards")
    suspend fun getLessonCards(
        @Path("lesson_id") lessonId: Int,
    ): Response<WordResponse>


    /**
     * @param themeId - id темы
     */
    @POST("theme/{theme_id}/passTheory")
    suspend fun passThemeTheory(
        @Path("theme_id") themeId: Int
    ): Response<PassTheoryResponse>


    /**
     * отправляет запрос на начало урока
     */
    @POST("lesson/{lesson_id}/start")
    suspend fun startLesson(
        @Path("lesson_id") lessonId: Int,
    ): Response<QuestionLessonResponse>

    /**
     * получаем следующий вопрос при решении урока
     */
    @POST("lesson/{lesson_id}/next-question")
    suspend fun getNextLessonQuestion(
        @Path("lesson_id") lessonId: Int
    ): Response<QuestionLessonResponse>

}
