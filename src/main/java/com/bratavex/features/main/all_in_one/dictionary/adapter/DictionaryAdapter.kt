/*
 * Turns a list of word entities into a sectioned RecyclerView list. setupList capitalises and
 * sorts the words, puts a header row before each new first letter, records each header's row
 * position and submits the result. Header and word rows are told apart by the ordinal of their
 * view type, which picks the holder in onCreateViewHolder and the cast in onBindViewHolder. The
 * letter-to-position map is shared by setupList, the alphabet lookup members and the change
 * listener, and setupList rebuilds it on every call.
 */
package com.bratavex.features.main.all_in_one.dictionary.adapter

import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bratavex.data.entities.WordEntity
import com.bratavex.databinding.ItemDictionaryCharHeaderBinding
import com.bratavex.databinding.ItemDictionaryWordBinding
import com.bratavex.features.main.all_in_one.dictionary.IDeleteClick
import com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar.AlphabetListAdapter

class DictionaryAdapter(
    private val textToSpeech: TextToSpeech,
    private val onDeleteWordClickCallback: IDeleteClick
) : ListAdapter<DictionaryAdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK), AlphabetListAdapter {

    /**
     * Maps each header letter to its row position in the submitted list; setupList clears and
     * refills it.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val capitalLettersIndexes = HashMap<String, Int>()

    /**
     * Assigning a listener calls it at once with the current sorted letters, so a listener set
     * after setupList still receives them.
     */
    override var listItemsChangedListener: (Set<String>) -> Unit = {}
        @OptIn(ExperimentalStdlibApi::class)
        set(value) {
            field = value
            value(capitalLettersIndexes.keys.toSortedSet())
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a DictionaryItemViewType ordinal, so any value other than HEADER's
        // builds a word row.
        return if (viewType == DictionaryItemViewType.HEADER.ordinal) {
            HeaderViewHolder(
                ItemDictionaryCharHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            WordViewHolder(
                ItemDictionaryWordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                textToSpeech,
                onDeleteWordClickCallback
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType gives header items a header holder and every
        // other item a word holder.
        if (holder is WordViewHolder) {
            holder.bind(getItem(position) as DictionaryWord)
        } else if (holder is HeaderViewHolder) {
            holder.bind(getItem(position) as DictionaryHeader)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun setupList(wordsEntities: List<WordEntity>) {
        val list = arrayListOf<DictionaryAdapterItem>()
        // Clearing first drops letters left from a previous list that may no longer have words.
        capitalLettersIndexes.clear()
        // Sorting uses plain String order, so after titlecasing, "apple" and "Avocado" both start
        // with "A" and sit together.
        val words = wordsEntities.map {
            var word = it.word
            // Only the first character is titlecased; the rest of the word keeps its case.
            if (word.isNotEmpty()) word = word[0].titlecase() + word.substring(1)
            var wordTranslate = it.translation
            if (wordTranslate.isNotEmpty()) wordTranslate = wordTranslate[0].titlecase() + wordTranslate.substring(1)

            WordEntity(
                id = it.id,
                word = word,
                translation = wordTranslate,
            )
        }.sortedBy { it.word }

        // For apple, avocado, banana this yields Header A, apple, avocado, Header B, banana, with
        // A mapped to 0 and B to 3; an empty input yields an empty list and no letters.
        words.forEachIndexed { index, word ->
            if (index == 0) {
                // The first header always sits at row 0; an empty first word gives a null header,
                // whose key becomes the string "null".
                val headerCharacter = word.word.firstOrNull()?.uppercaseChar()
                capitalLettersIndexes[headerCharacter.toString()] = 0
                list.add(
                    DictionaryHeader(
                        headerCharacter,
                        DictionaryItemViewType.HEADER
                    )
                )
            }

            list.add(
                DictionaryWord(
                    word.id,
                    word.word,
                    word.translation,
                    DictionaryItemViewType.WORD
                )
            )

            // A header follows a word only when the next word starts with a different character,
            // and its letter maps to the row just added.
            if (index != words.lastIndex && word.word.firstOrNull() != words[index + 1].word.firstOrNull()) {
                val headerCharacter = words[index + 1].word.firstOrNull()?.uppercaseChar()
                list.add(
                    DictionaryHeader(
                        headerCharacter,
                        DictionaryItemViewType.HEADER
                    )
                )
                capitalLettersIndexes[headerCharacter.toString()] = list.lastIndex
            }
        }
        submitList(list)
        listItemsChangedListener(capitalLettersIndexes.keys.toSortedSet())
    }

    override fun getItemPositionByCapitalLetter(capitalLetter: String): Int {
        // -1 means the letter has no header in the current list.
        return capitalLettersIndexes[capitalLetter] ?: -1
    }

    @OptIn(ExperimentalStdlibApi::class)
    override val capitalLetters: Set<String> get() {
        return capitalLettersIndexes.keys.toSortedSet()
    }

    companion object {
        /**
         * areItemsTheSame compares identity, and setupList builds new item objects on every call,
         * so each new list is diffed as all rows removed and inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DictionaryAdapterItem>() {
            override fun areItemsTheSame(
                oldItem: DictionaryAdapterItem,
                newItem: DictionaryAdapterItem
            ): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: DictionaryAdapterItem,
                newItem: DictionaryAdapterItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
