/*
 * Calls for the level test, whose paths carry no lesson id; instead, every call sends the caller's
 * deviceId as the device_id header. Answers go to test/check through three overloads, chosen at
 * compile time by request type and all read as AnswerResultResponse.
 */
package com.bratavex.data.api

import com.bratavex.data.api.request.levelExam.CurrentAnswerPluralRequest
import com.bratavex.data.api.request.levelExam.CurrentAnswerRequest
import com.bratavex.data.api.request.task.CurrentAnswerPairRequest
import com.bratavex.data.api.response.levelExam.AnswerResultResponse
import com.bratavex.data.api.response.levelExam.QuestionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LevelExamApi {

    @POST("test/start")
    suspend fun getQuestionsForTesting(
        @Header("device_id") deviceId: String
    ): Response<QuestionResponse>

    @POST("test/check")
    suspend fun getAnswerCurrentQuestion(
        @Header("device_id") deviceId: String,
        @Body current_answer: CurrentAnswerRequest
    ): Response<AnswerResultResponse>
    /**
     * This pair request type comes from the task package that CheckAnswerApi also uses, while the
     * other two answer types come from levelExam.
     */
    @POST("test/check")
    suspend fun getAnswerCurrentQuestion(
        @Header("device_id") deviceId: String,
        @Body current_answer: CurrentAnswerPairRequest
    ): Response<AnswerResultResponse>

    @POST("test/check")
    suspend fun getAnswerCurrentQuestion(
        @Header("device_id") deviceId: String,
        @Body current_answer: CurrentAnswerPluralRequest
    ): Response<AnswerResultResponse>



    @POST("test/next-question")
    suspend fun getNextQuestionForTesting(
        @Header("device_id") deviceId: String
    ): Response<QuestionResponse>
}
