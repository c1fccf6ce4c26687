/*
 * Shows a section letter and tags its root with the uppercase letter. A null letter leaves the tag
 * null and shows an empty label.
 */
package com.bratavex.features.main.all_in_one.dictionary.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bratavex.databinding.ItemDictionaryCharHeaderBinding
import com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar.AlphabetViewHolder

class HeaderViewHolder(
    private val binding: ItemDictionaryCharHeaderBinding
) : RecyclerView.ViewHolder(binding.root), AlphabetViewHolder {
    fun bind(item: DictionaryHeader) {
        binding.root.tag = item.alphabetCharHeader?.toString()?.uppercase()
        binding.alphabetCharHeader.text = item.alphabetCharHeader?.toString() ?: ""
    }

    /**
     * Read back from the displayed label, so a blank label gives an empty string.
     */
    override val firstCapitalLetter: String get() {
        return binding.alphabetCharHeader.text.firstOrNull()?.toString()?.uppercase() ?: ""
    }
}
