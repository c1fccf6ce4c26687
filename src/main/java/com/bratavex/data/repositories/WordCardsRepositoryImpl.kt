/*
 * Exposes the data source's word card StateFlow as cards; the getter reads the source's property
 * on each access and keeps no state.
 */
package com.bratavex.data.repositories

import com.bratavex.data.datasources.WordCardsDataSource
import com.bratavex.data.entities.WordEntity
import com.bratavex.features.main.word_cards.domain.WordsCardRepository

import kotlinx.coroutines.flow.StateFlow

class WordCardsRepositoryImpl(
    private val wordCardsDataSource: WordCardsDataSource,
) : WordsCardRepository {

    override val cards: StateFlow<List<WordEntity>>
        get() = wordCardsDataSource.wordCards
}
