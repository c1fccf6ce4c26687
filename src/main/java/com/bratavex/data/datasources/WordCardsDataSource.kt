/*
 * Supplies a fixed in-memory set of ten English words with Russian translations, exposed as a
 * StateFlow for the word cards feature.
 */
package com.bratavex.data.datasources

import com.bratavex.data.entities.WordEntity
import com.bratavex.features.main.word_cards.domain.WordsCardDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WordCardsDataSource : WordsCardDataSource {

    /**
     * The MutableStateFlow is exposed only as a read-only StateFlow and is never updated here, so
     * every collector receives this one list. Its ids run from 1 to 10 in list order.
     */
    override val wordCards: StateFlow<List<WordEntity>> = MutableStateFlow(
        listOf(
            WordEntity(id = 1, word = "tea", translation = "чай"),
            WordEntity(id = 2, word = "clock", translation = "часы"),
            WordEntity(id = 3, word = "sugar", translation = "сахар"),
            WordEntity(id = 4, word = "burger", translation = "бургер"),
            WordEntity(id = 5, word = "bag", translation = "сумка"),
            WordEntity(id = 6, word = "person", translation = "человек"),
            WordEntity(id = 7, word = "water", translation = "вода"),
            WordEntity(id = 8, word = "money", translation = "деньги"),
            WordEntity(id = 9, word = "snow", translation = "снег"),
            WordEntity(id = 10, word = "trousers", translation = "штаны")
        )
    )
}
