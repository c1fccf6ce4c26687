/*
 * Records WordCardsViewModel in the superclass signature for Kodein type resolution.
 */
package com.bratavex.di

import com.bratavex.features.main.word_cards.WordCardsViewModel
import org.kodein.type.TypeReference

internal class WordCardsViewModelTypeReference : TypeReference<WordCardsViewModel>()
