/*
 * Row kinds; the adapter uses their ordinals as RecyclerView view types.
 */
package com.bratavex.features.main.all_in_one.dictionary.adapter

enum class DictionaryItemViewType {
    WORD, HEADER
}
