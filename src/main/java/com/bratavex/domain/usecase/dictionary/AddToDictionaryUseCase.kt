/*
 * Forwards a list of card ids to the dictionary repository's add call and returns that call's
 * ApiCallResult as is. Nothing is checked, filtered or mapped here.
 */
package com.bratavex.domain.usecase.dictionary

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.data.api.response.dictionary.DictionaryResponse
import com.bratavex.data.repositories.DictionaryRepository

class AddToDictionaryUseCase(
    private val dictionaryRepository: DictionaryRepository,
) {

    suspend operator fun invoke(
        cardsIds: List<Int>,
    ): ApiCallResult<DictionaryResponse, ErrorHandler> {
        return dictionaryRepository.addToDictionary(cardsIds)
    }
}
