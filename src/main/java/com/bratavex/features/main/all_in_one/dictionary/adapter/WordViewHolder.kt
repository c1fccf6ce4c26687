/*
 * Binds one dictionary word row. bind stores the current word, fills the texts, tags the root with
 * the uppercase first letter and resets the row's scroll. The speech and delete click listeners
 * are attached once and read the stored word, so a recycled holder acts on whatever it was last
 * bound to. It also exposes its view and the delete frame width for swiping.
 */
package com.bratavex.features.main.all_in_one.dictionary.adapter

import android.speech.tts.TextToSpeech
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bratavex.databinding.ItemDictionaryWordBinding
import com.bratavex.features.main.all_in_one.dictionary.IDeleteClick
import com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar.AlphabetViewHolder
import com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar.SwipeItem

class WordViewHolder(
    private val binding: ItemDictionaryWordBinding,
    private val textToSpeech: TextToSpeech,
    private val clickDeleteCallback: IDeleteClick
) : RecyclerView.ViewHolder(binding.root), AlphabetViewHolder, SwipeItem {

    private var item: DictionaryWord? = null

    init {
        binding.btnNormalSpeech.setOnClickListener {
            item?.let {
                speak(it.word, 1F)
            }
        }

        binding.frameDelete.setOnClickListener {
            item?.let {
                clickDeleteCallback.onDeleteClick(it)
            }
        }
    }

    fun bind(dictionaryWord: DictionaryWord) {
        item = dictionaryWord
        binding.root.tag = dictionaryWord.word.firstOrNull()?.toString()?.uppercase()
        binding.word.text = dictionaryWord.word
        binding.wordTranslate.text = dictionaryWord.translation
        // Scrolling back to 0,0 clears a swipe offset left from a word previously bound to this
        // holder.
        binding.root.scrollTo(INIT_COORDINATE, INIT_COORDINATE)
    }

    override val view: View get() {
        return itemView
    }

    override val swipeLimit: Int get() {
        // Zero until the delete frame has been laid out.
        return binding.frameDelete.width
    }

    override val firstCapitalLetter: String get() {
        return binding.word.text.firstOrNull()?.toString()?.uppercase() ?: ""
    }

    private fun speak(audioText: String, speed: Float) {
        textToSpeech.setSpeechRate(speed)
        // QUEUE_FLUSH drops any speech still playing before starting this word.
        textToSpeech.speak(audioText, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    companion object {
        private const val INIT_COORDINATE = 0
    }
}
