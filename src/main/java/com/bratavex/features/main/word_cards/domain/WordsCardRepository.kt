/*
 * A repository contract that publishes the current list of word cards as a StateFlow.
 */
package com.bratavex.features.main.word_cards.domain

import com.bratavex.data.entities.WordEntity
import kotlinx.coroutines.flow.StateFlow

interface WordsCardRepository {

    val cards: StateFlow<List<WordEntity>>
}
