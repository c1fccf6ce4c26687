/*
 * Runs a word-card session from a list given to setupWords, deriving the current word and an end
 * flag by combining that list with an index and a translation toggle. Picked words pile up in
 * memory, and the save calls send their ids, or every id in the list, to the add-to-dictionary use
 * case and then emit a one-shot event. Flows built from listWords wait until setupWords has run.
 */
package com.bratavex.features.main.word_cards

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.entities.WordEntity
import com.bratavex.data.entities.WordEntityList
import com.bratavex.domain.usecase.dictionary.AddToDictionaryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class WordCardsViewModel(private val addToDictionaryUseCase: AddToDictionaryUseCase) :
    BaseViewModel() {

    interface Event {
        object OnAddToDictionary : Event
        object OnSaveWordsToDictionarySuccess : Event
        object OnSaveAllWordsSuccess : Event
    }

    companion object {
        private const val INIT_ZERO = 0
    }

    /**
     * Filled by addWordToVocabulary; the same word can be added more than once.
     */
    private val vocabulary: MutableList<WordEntity> = mutableListOf()

    private val currentIndex = MutableStateFlow(INIT_ZERO)

    private val _isTranslate = MutableStateFlow(true)
    val isTranslate: StateFlow<Boolean> = _isTranslate.asStateFlow()

    private val _listWords = MutableStateFlow<WordEntityList?>(null)
    val listWords: Flow<WordEntityList> = _listWords.filterNotNull()

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: Flow<Event> = _event

    // An index past the end of the list yields an empty word instead of an error
    var currentWord: Flow<WordEntity> = listWords.combine(currentIndex) { list, i ->
        list.items[i]
    }.catch {
        emit(WordEntity())
    }

    /**
     * True one step past the last card: with 3 items it turns true after the third nextWord, when
     * currentWord falls back to an empty word.
     */
    val isLast: Flow<Boolean> = listWords.combine(currentIndex) { list, i ->
        list.items.size == i
    }

    /**
     * Each new card starts with the translation shown, and the index has no upper bound.
     */
    fun nextWord() {
        _isTranslate.value = true
        currentIndex.value += 1
    }

    fun addWordToVocabulary() {
        viewModelScope.launch {
            // Waits for a list, then takes the word at the current index, which is the empty
            // fallback word once past the end.
            currentWord.firstOrNull()?.let {
                vocabulary.add(it)
                _event.emit(Event.OnAddToDictionary)
            }
        }
    }

    fun toggleTranslate() {
        _isTranslate.value = !_isTranslate.value
    }

    fun saveWordsToDictionary() {
        viewModelScope.launch {
            addToDictionaryUseCase(vocabulary.map { it.id })
            _event.emit(Event.OnSaveWordsToDictionarySuccess)
        }
    }

    fun saveAllWordsToDictionary() {
        viewModelScope.launch {
            val list = listWords.firstOrNull() ?: return@launch
            addToDictionaryUseCase(list.items.map { it.id })
            _event.emit(Event.OnSaveAllWordsSuccess)
        }
    }

    fun setupWords(wordsList: WordEntityList) {
        _listWords.value = wordsList
    }
}
