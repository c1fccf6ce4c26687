/*
 * Section header row carrying the letter shown above a word group.
 */
package com.bratavex.features.main.all_in_one.dictionary.adapter

data class DictionaryHeader(
    val alphabetCharHeader: Char?,
    override val viewType: DictionaryItemViewType
) : DictionaryAdapterItem
