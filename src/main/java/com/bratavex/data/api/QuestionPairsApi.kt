/*
 * Fetches two question-pair sets from separate paths; both parse into QuestionPairsResponse, so
 * callers handle them alike.
 */
package com.bratavex.data.api

import com.bratavex.data.api.response.QuestionPairsResponse
import retrofit2.Response
import retrofit2.http.GET

interface QuestionPairsApi {
    @GET("firstQuestionPairs")
    suspend fun getFirstQuestionPairs() : Response<QuestionPairsResponse>

    @GET("secondQuestionPairs")
    suspend fun getSecondQuestionPairs() : Response<QuestionPairsResponse>
}
