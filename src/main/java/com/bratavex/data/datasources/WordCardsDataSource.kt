package com.bratavex.data.datasources

import com.bratavex.data.entities.WordEntity
import com.bratavex.features.main.word_cards.domain.WordsCardDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WordCardsDataSource : WordsCardDataSource {

    /**
     * A fixed list of ten cards with unique ids 1 to 10. Nothing here writes to the
     * MutableStateFlow, so collectors always see this same list.
     */
    override val wordCards: StateFlow<List<WordEntity>> = MutableStateFlow(
        listOf(
            WordEntity(id = 1, wordTarget = "tea", wordBase = "чай"),
            WordEntity(id = 2, wordTarget = "clock", wordBase = "часы"),
            WordEntity(id = 3, wordTarget = "sugar", wordBase = "сахар"),
            WordEntity(id = 4, wordTarget = "burger", wordBase = "бургер"),
            WordEntity(id = 5, wordTarget = "bag", wordBase = "сумка"),
            WordEntity(id = 6, wordTarget = "person", wordBase = "человек"),
            WordEntity(id = 7, wordTarget = "water", wordBase = "вода"),
            WordEntity(id = 8, wordTarget = "money", wordBase = "деньги"),
            WordEntity(id = 9, wordTarget = "snow", wordBase = "снег"),
            WordEntity(id = 10, wordTarget = "trousers", wordBase = "штаны")
        )
    )
}
