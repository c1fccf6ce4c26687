/*
 * Overloads of one call that posts an answer to lesson/{lesson_id}/check, one per answer request
 * type. Kotlin picks the overload at compile time from the argument's static type, and Retrofit
 * sends that object as the body through its configured converter. lessonId fills the path segment,
 * e.g. 12 gives lesson/12/check.
 */
package com.bratavex.data.api

import com.bratavex.data.api.request.task.CurrentAnswerEnteredRequest
import com.bratavex.data.api.request.task.CurrentAnswerPairRequest
import com.bratavex.data.api.request.task.CurrentAnswerPluralRequest
import com.bratavex.data.api.request.task.CurrentAnswerRequest
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonPairAnswerResultResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckAnswerApi {

    @POST("lesson/{lesson_id}/check")
    suspend fun getAnswerCurrentQuestion(
        @Path("lesson_id") lessonId: Int,
        @Body current_answer: CurrentAnswerRequest
    ): Response<LessonAnswerResultResponse>

    /**
     * Only the pair form is read as LessonPairAnswerResultResponse; the other three overloads
     * share LessonAnswerResultResponse.
     */
    @POST("lesson/{lesson_id}/check")
    suspend fun getAnswerCurrentQuestion(
        @Path("lesson_id") lessonId: Int,
        @Body current_answer: CurrentAnswerPairRequest
    ): Response<LessonPairAnswerResultResponse>


    @POST("lesson/{lesson_id}/check")
    suspend fun getAnswerCurrentQuestion(
        @Path("lesson_id") lessonId: Int,
        @Body current_answer: CurrentAnswerPluralRequest
    ): Response<LessonAnswerResultResponse>

    @POST("lesson/{lesson_id}/check")
    suspend fun getAnswerCurrentQuestion(
        @Path("lesson_id") lessonId: Int,
        @Body current_answer: CurrentAnswerEnteredRequest
    ): Response<LessonAnswerResultResponse>
}
