/*
 * Takes no input and returns the dictionary repository's Flow of word results directly.
 * Collection, emissions and errors all follow that repository Flow.
 */
package com.bratavex.domain.usecase.dictionary

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.WordResponse
import com.bratavex.data.repositories.DictionaryRepository
import kotlinx.coroutines.flow.Flow

class GetDictionaryUseCase(
    private val dictionaryRepository: DictionaryRepository,
) {

    suspend operator fun invoke(): Flow<ResponseResult<WordResponse>> {
        return dictionaryRepository.getDictionary()
    }
}
