/*
 * Forwards card ids to the dictionary repository's delete call and returns its ApiCallResult
 * untouched. An empty or duplicate-filled list is passed through without filtering.
 */
package com.bratavex.domain.usecase.dictionary

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.data.api.response.dictionary.DictionaryDeleteResponse
import com.bratavex.data.repositories.DictionaryRepository

class DeleteInDictionaryUseCase(private val dictionaryRepository: DictionaryRepository) {

    suspend operator fun invoke(
        cardsIds: List<Int>,
    ): ApiCallResult<DictionaryDeleteResponse, ErrorHandler> {
        return dictionaryRepository.deleteInDictionary(cardsIds)
    }
}
