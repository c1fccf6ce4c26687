/*
 * One word row: its id, display word, translation and row kind.
 */
package com.bratavex.features.main.all_in_one.dictionary.adapter

data class DictionaryWord(
    val id: Int,
    val word: String,
    val translation: String,
    override val viewType: DictionaryItemViewType
) : DictionaryAdapterItem
