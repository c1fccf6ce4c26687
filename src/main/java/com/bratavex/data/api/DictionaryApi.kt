/*
 * Adds, lists and deletes dictionary cards at one dictionary path, told apart only by HTTP method.
 */
package com.bratavex.data.api

import com.bratavex.data.api.response.dictionary.DictionaryDeleteResponse
import com.bratavex.data.api.response.dictionary.DictionaryResponse
import com.bratavex.data.api.response.lessons.WordResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DictionaryApi {
    /**
     * Each map entry becomes a form-encoded field, e.g. key k with value 5 is sent as k=5.
     */
    @FormUrlEncoded
    @POST("dictionary")
    suspend fun addToDictionary(
        @FieldMap cardsIds: Map<String, Int>,
    ): Response<DictionaryResponse>

    @GET("dictionary")
    suspend fun getDictionary(
    ): Response<WordResponse>

    /**
     * Unlike addToDictionary, the map is appended to the URL query string instead, e.g.
     * dictionary?k=5.
     */
    @DELETE("dictionary")
    suspend fun deleteInDictionary(
        @QueryMap cardsIds: Map<String, Int>,
    ): Response<DictionaryDeleteResponse>
}
