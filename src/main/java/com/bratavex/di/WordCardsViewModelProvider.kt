/*
 * Builds WordCardsViewModel from a DirectDI by resolving AddToDictionaryUseCase, its only
 * dependency.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.dictionary.AddToDictionaryUseCase

import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object WordCardsViewModelProvider : (DirectDI) -> com.bratavex.features.main.word_cards.WordCardsViewModel {
    /**
     * The lookup happens on every call, and a missing binding makes instance() throw.
     */
    override fun invoke(di: DirectDI): com.bratavex.features.main.word_cards.WordCardsViewModel =
        com.bratavex.features.main.word_cards.WordCardsViewModel(
    di.instance<AddToDictionaryUseCase>()
    )
}
