/*
 * Keeps a dictionary of words loaded through a use case and exposes it narrowed by a search
 * string. Loaded words and the search text live in two state flows that are combined into the
 * filtered list the UI observes, so changing either one re-filters the list. Nothing is loaded
 * until getWords is called. A delete reloads the words only when it succeeds. Only UnknownError
 * messages reach the errors flow.
 */
package com.bratavex.features.main.all_in_one.dictionary

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.entities.WordEntity
import com.bratavex.data.repositories.mapper.toDictionary
import com.bratavex.domain.usecase.dictionary.DeleteInDictionaryUseCase
import com.bratavex.domain.usecase.dictionary.GetDictionaryUseCase
import com.bratavex.domain.entity.error.NetworkErrorEntity.UnknownError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DictionaryViewModel(
    private val getDictionaryUseCase: GetDictionaryUseCase,
    private val deleteInDictionaryUseCase: DeleteInDictionaryUseCase
) : BaseViewModel() {

    private val _dictionary = MutableStateFlow<List<WordEntity>>(emptyList())
    private val _searchRequest = MutableStateFlow("")
    /**
     * A word is kept if the search text appears anywhere in its word or its translation, ignoring
     * case, so "CAT" matches "Scatter"; an empty search keeps every word.
     */
    private val _wordsList = _dictionary.combine(_searchRequest) { dictionary, searchRequest ->
        dictionary.filter { it.word.contains(searchRequest, ignoreCase = true) || it.translation.contains(searchRequest, ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    val wordsList = _wordsList
    private val _errors = MutableStateFlow<String?>(null)
    val errors: StateFlow<String?> = _errors

    fun getWords() {
        viewModelScope.launch {
            getDictionaryUseCase().collect {
                when (it) {
                    is ResponseResult.Success -> _dictionary.value = it.data.data.map { word -> word.toDictionary() }.sortedBy { it.word }
                    is ResponseResult.Error ->
                        if (it.error is UnknownError) {
                            _errors.value = (it.error as UnknownError).message
                        }
                }
            }
        }
    }

    fun search(searchString: String) {
        _searchRequest.value = searchString
    }

    fun deleteDictionaryWord(wordId: Int) {
        viewModelScope.launch {
            val res = deleteInDictionaryUseCase.invoke(listOf(wordId))
            // Reloading only on SUCCESS means a failed delete leaves the list unchanged and
            // reports nothing.
            if (res is SUCCESS<*>) {
                getWords()
            }
        }
    }
}
