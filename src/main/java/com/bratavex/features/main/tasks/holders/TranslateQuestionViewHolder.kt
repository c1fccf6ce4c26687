/*
 * Shows a question answered by typing a translation, with the question's first image loaded by
 * Glide. Each bind sets the text, image and input filter, then replaces the text watcher. The
 * previous watcher is removed before the field is cleared, and the new one is added afterwards and
 * remembered. The watcher reports every edit through onClickEnteredType, together with whether the
 * text has reached TEXT_VALIDATION_LENGTH. The filter uses isCharAllowed to strip characters from
 * typed or pasted text.
 */
package com.bratavex.features.main.tasks.holders

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentTaskTranslateTypeBinding
import com.bratavex.features.main.exam_level.common.adapters.AnswerAdapter
import com.bumptech.glide.Glide

class TranslateQuestionViewHolder(
    private val binding: FragmentTaskTranslateTypeBinding,
    private val onClickEnteredType: (Boolean, String) -> Unit
) : QuestionViewHolder(binding.root) {

    /**
     * Kept so the next bind can detach it; otherwise watchers from earlier questions would pile up
     * and keep reporting.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(item: LessonQuestion) {
        if (item is LessonQuestion.TranslateQuestion) {
            bind(item)
        }
    }

    private fun bind(item: LessonQuestion.TranslateQuestion) =
        with(binding) {
            tvQuestion.text = item.question
            Glide.with(binding.root)
                .load(item.imagesList.firstOrNull() ?: "")
                .into(binding.ivTask)
            // setFilters replaces any filters set before, so rebinding does not stack copies.
            editAnswer.setFilters(arrayOf(addEditTextFilter()))
            textWatcher?.let { editAnswer.removeTextChangedListener(it) }
            // The field is cleared only after the old watcher is removed and before the new one is
            // added, so clearing it reports nothing to either question.
            editAnswer.setText("")
            editAnswer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let { editable ->
                        val isCompleted = editable.length >= TEXT_VALIDATION_LENGTH
                        onClickEnteredType(isCompleted, editable.toString())
                    }
                }
            }.also { textWatcher = it })
        }

    // Drops every character that is not a Latin letter or a space character.
    private fun addEditTextFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->

        val sb = StringBuilder(end - start)
        // This stays true only if every character in source from start to end passes.
        var keepOriginal = true
        for (i in start until end) {
            val charCurrent = source[i]
            when (isCharAllowed(charCurrent)) {
                true -> sb.append(charCurrent)
                false -> keepOriginal = false
            }
        }
        // Returning null keeps the input as typed. Otherwise the kept characters replace it, so
        // "Hi 5!" becomes "Hi ". Spans are copied onto the result when the source carries them.
        return@InputFilter if (keepOriginal) null
        else {
            if (source is Spanned) {
                val sp = SpannableString(sb)
                TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                sp
            } else sb
        }
    }

    /**
     * This accepts only a to z and A to Z among letters, so "é" fails. It also accepts any Unicode
     * space character, including a non-breaking space, but rejects digits and punctuation.
     */
    private fun isCharAllowed(character: Char): Boolean {
        if (Character.isLetter(character) && character in 'a'..'z' || character in 'A'..'Z')
            return true
        return Character.isSpaceChar(character)
    }

    inner class ItemsKeyProvider(private val adapter: AnswerAdapter) :
        ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {

        /**
         * The key is the answer id at that position in the adapter's current list.
         */
        override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()

        /**
         * Linear search by id; returns NO_POSITION when no answer matches.
         */
        override fun getPosition(key: Long): Int {
            adapter.currentList.forEachIndexed { index, answer ->
                if (answer.id.toLong() == key)
                    return index
            }
            return RecyclerView.NO_POSITION
        }
    }

    companion object {
        /**
         * This is the minimum text length that the watcher reports as complete.
         */
        private const val TEXT_VALIDATION_LENGTH = 2
        private const val TEXT_INPUT_START_ID = 0

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, String) -> Unit
        ): TranslateQuestionViewHolder {
            val binding =
                FragmentTaskTranslateTypeBinding.inflate(layoutInflater, parent, attachToRoot)
            return TranslateQuestionViewHolder(binding, onClick)
        }
    }
}
