/*
 * Binds a listen-type lesson question to its row: the question text, two play buttons and a
 * filtered answer field. The play buttons speak the question's audio text at full or half rate
 * through the engine held by AttachedTextToSpeech. Once that engine reports ready, onInit sets it
 * to the UK locale. Each edit of the answer reports the text, and whether it is long enough, to
 * the callback given at construction. The owner can call stopSpeak to cut speech off.
 */
package com.bratavex.features.main.tasks.holders

import android.content.Context
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bratavex.core.library.utills.AttachedTextToSpeech
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentTaskListenTypeBinding

import java.util.Locale

class ListenQuestionViewHolder(
    private val binding: FragmentTaskListenTypeBinding,
    private val context: Context?,
    private val onClickEnteredType: (Boolean, String) -> Unit
) : QuestionViewHolder(binding.root), TextToSpeech.OnInitListener {

    /**
     * The engine runs only while the row is attached to the window.
     */
    private val attachedTextToSpeech = AttachedTextToSpeech(itemView, context, this)
    /**
     * Read anew on every use; when it is null, the safe calls below do nothing.
     */
    private val textToSpeech get() = attachedTextToSpeech.engine

    /**
     * Kept so that rebinding a reused row can detach the previous question's watcher; without it,
     * every earlier bind would keep firing the callback.
     */
    private var answerWatcher: TextWatcher? = null

    companion object {
        private const val TEXT_INPUT_START_ID = 0
        /**
         * An answer of "ab" reports true, while "a" reports false.
         */
        private const val TEXT_VALIDATION_LENGTH = 2

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            context: Context?,
            onClick: (Boolean, String) -> Unit
        ): ListenQuestionViewHolder {
            val binding = FragmentTaskListenTypeBinding.inflate(
                inflater,
                parent,
                attachToRoot
            )
            return ListenQuestionViewHolder(binding, context, onClick)
        }
    }

    override fun bind(item: LessonQuestion) {
        // Other question kinds are ignored, so the row keeps whatever it showed before.
        if (item is LessonQuestion.ListenQuestion) {
            bind(item)
        }
    }

    private fun bind(item: LessonQuestion.ListenQuestion): TextWatcher {
        with(binding) {
            tvQuestion.text = item.question
            playWordButton.setOnClickListener { speak(item, 1f) }
            // A rate of 0.5f is half the engine's normal speed; the rate stays set for later calls
            // until another button changes it.
            playWordSlowButton.setOnClickListener { speak(item, 0.5f) }
            // This replaces any filters already on the field rather than adding to them.
            editAnswer.filters = arrayOf(addEditTextFilter())
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Fires on every change, including a cleared field, which reports false
                        // with an empty string.
                        onClickEnteredType(s.length >= TEXT_VALIDATION_LENGTH, s.toString())
                    }
                }
            }
            // The old watcher must go before the new one is added, or both would report each edit.
            answerWatcher?.let { editAnswer.removeTextChangedListener(it) }
            editAnswer.addTextChangedListener(watcher)
            answerWatcher = watcher
            return watcher
        }
    }

    // Drops every character that is not an ASCII letter or a space.
    private fun addEditTextFilter(): InputFilter {
        // Returning null keeps the typed text as it is; any other result replaces source from
        // start to end. Typing or pasting "a1 b" inserts "a b".
        return InputFilter { source, start, end, dest, _, _ ->
            val filteredStringBuilder = StringBuilder()
            var allCharactersValid = true
            for (letter in source.subSequence(start, end)) {
                if (isCharAllowed(letter)) {
                    filteredStringBuilder.append(letter)
                } else {
                    allCharactersValid = false
                }
            }
            if (allCharactersValid) {
                null
            } else {
                if (source is Spanned) {
                    val spannableString = SpannableString(filteredStringBuilder)
                    // Spans from source are carried onto the filtered text, starting at its offset
                    // 0.
                    TextUtils.copySpansFrom(
                        source,
                        start,
                        filteredStringBuilder.length, null,
                        spannableString, TEXT_INPUT_START_ID
                    )
                    spannableString
                } else {
                    filteredStringBuilder.toString()
                }
            }
        }
    }

    private fun isCharAllowed(character: Char): Boolean {
        // '{' follows 'z' and '[' follows 'Z' in ASCII, so these ranges are a to z and A to Z.
        fun isLowercase() = ('a' <= character && character < '{')
        fun isUppercase() = ('A' <= character && character < '[')

        // isSpaceChar accepts Unicode space separators such as a no-break space, but not tabs or
        // newlines.
        return ((character.isLetter() && (isLowercase() || isUppercase())) || (Character.isSpaceChar(character)))
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // On failure the locale is left unchanged.
            textToSpeech?.language = Locale.UK
        }
    }

    private fun speak(item: LessonQuestion.ListenQuestion, speed: Float) {
        textToSpeech?.setSpeechRate(speed)
        // QUEUE_FLUSH drops any speech in progress, so a second tap restarts the text instead of
        // queueing it.
        textToSpeech?.speak(item.audioText, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    /**
     * Returns TextToSpeech.SUCCESS or TextToSpeech.ERROR, which is also the answer while no engine
     * runs.
     */
    fun stopSpeak(): Int {
        return textToSpeech?.stop() ?: TextToSpeech.ERROR
    }
}
