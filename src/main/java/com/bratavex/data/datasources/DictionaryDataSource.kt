/*
 * Declares the network contract for the dictionary: reading it as a stream, and adding or removing
 * cards by id in batches.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.dictionary.DictionaryDeleteResponse
import com.bratavex.data.api.response.dictionary.DictionaryResponse
import com.bratavex.data.api.response.lessons.WordResponse
import kotlinx.coroutines.flow.Flow

interface DictionaryDataSource {
    /**
     * Unlike the other two calls, results arrive as a Flow of ResponseResult rather than a single
     * ApiCallResult.
     */
    suspend fun getDictionary(): Flow<ResponseResult<WordResponse>>
    suspend fun addToDictionary(cardsIds: List<Int>): ApiCallResult<DictionaryResponse, ErrorHandler>

    /**
     * Errors, like adding, are typed as ErrorHandler.
     */
    suspend fun deleteInDictionary(cardsIds: List<Int>): ApiCallResult<DictionaryDeleteResponse, ErrorHandler>
}
