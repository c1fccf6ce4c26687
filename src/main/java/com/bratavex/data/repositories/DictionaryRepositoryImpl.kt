/*
 * Implements DictionaryRepository by returning each DictionaryDataSource result unchanged, without
 * calling the BaseRepository network helpers. The error handler and dispatcher provider therefore
 * only reach the base constructor, and any threading or error mapping is whatever the data source
 * itself applies.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.response.dictionary.DictionaryDeleteResponse
import com.bratavex.data.api.response.dictionary.DictionaryResponse
import com.bratavex.data.api.response.lessons.WordResponse
import com.bratavex.data.datasources.DictionaryDataSource

import kotlinx.coroutines.flow.Flow

internal class DictionaryRepositoryImpl(
    private val dictionaryDataSource: DictionaryDataSource,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseRepository(errorHandler, dispatcherProvider), DictionaryRepository {

    /**
     * Returns the data source Flow as is; nothing is mapped, caught or moved to another dispatcher
     * at this level.
     */
    override suspend fun getDictionary(): Flow<ResponseResult<WordResponse>> {
       return dictionaryDataSource.getDictionary()
    }

    /**
     * The id list is forwarded without checks, so an empty list or repeated ids are handled, or
     * not, by the data source.
     */
    override suspend fun addToDictionary(cardsIds: List<Int>): ApiCallResult<DictionaryResponse, out ErrorHandler> {
        return dictionaryDataSource.addToDictionary(cardsIds)
    }

    override suspend fun deleteInDictionary(cardsIds: List<Int>): ApiCallResult<DictionaryDeleteResponse, out ErrorHandler> {
        return dictionaryDataSource.deleteInDictionary(cardsIds)
    }
}
