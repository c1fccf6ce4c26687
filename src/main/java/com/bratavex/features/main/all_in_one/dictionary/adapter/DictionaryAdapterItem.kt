/*
 * Common type for dictionary list rows, exposing which row layout to use.
 */
package com.bratavex.features.main.all_in_one.dictionary.adapter

interface DictionaryAdapterItem {
    val viewType: DictionaryItemViewType
}
