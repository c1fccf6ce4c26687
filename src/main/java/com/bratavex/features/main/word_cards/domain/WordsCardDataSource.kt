/*
 * Exposes the current list of word entities as a StateFlow for collectors to observe.
 */
package com.bratavex.features.main.word_cards.domain

import com.bratavex.data.entities.WordEntity
import kotlinx.coroutines.flow.StateFlow

interface WordsCardDataSource {
    val wordCards: StateFlow<List<WordEntity>>
}
