/*
 * Declares the dictionary operations: streaming dictionary words as a Flow, and adding or deleting
 * cards by a list of integer ids, each with a one-shot ApiCallResult.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.dictionary.DictionaryDeleteResponse
import com.bratavex.data.api.response.dictionary.DictionaryResponse
import com.bratavex.data.api.response.lessons.WordResponse

import kotlinx.coroutines.flow.Flow

interface DictionaryRepository {

    suspend fun getDictionary(): Flow<ResponseResult<WordResponse>>

    suspend fun addToDictionary(cardsIds: List<Int>): ApiCallResult<DictionaryResponse, out ErrorHandler>

    suspend fun deleteInDictionary(cardsIds: List<Int>): ApiCallResult<DictionaryDeleteResponse, out ErrorHandler>

}
