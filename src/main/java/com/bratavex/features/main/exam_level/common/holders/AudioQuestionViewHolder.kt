/*
 * Shows an audio listening question in a RecyclerView row: the question text, a single-choice list
 * of answers, and two buttons that read the question's audioText aloud at normal or half speed.
 * bind fills the views and resets the answer selection each time the row is reused. The
 * text-to-speech engine comes from AttachedTextToSpeech, which reports readiness back through
 * onInit. The owner calls stopSpeak to silence playback.
 */
package com.bratavex.features.main.exam_level.common.holders

import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates

import com.bratavex.core.library.utills.AttachedTextToSpeech
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.databinding.FragmentTaskAudioTypeBinding
import com.bratavex.features.main.exam_level.common.CallbackForSingleTypes
import com.bratavex.features.main.exam_level.common.adapters.AnswerAdapter
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker

import java.util.Locale

class AudioQuestionViewHolder(
    private val binding: FragmentTaskAudioTypeBinding,
    override val onClickSingleType: (Boolean, Int) -> Unit,
    private val context: Context?
): QuestionViewHolder(
    view = binding.root
), CallbackForSingleTypes, TextToSpeech.OnInitListener {

    /**
     * One adapter per holder, reused for every question bound into it; answer taps go straight to
     * onClickSingleType.
     */
    private val answerAdapter = AnswerAdapter(onClickSingleType)

    /**
     * The engine starts asynchronously. The UK locale is applied only after onInit reports
     * SUCCESS. It runs only while the row is attached to the window.
     */
    private val attachedTextToSpeech = AttachedTextToSpeech(itemView, context, this)
    /**
     * Read on each access and may be null, so every call through it is null-safe and does nothing
     * while there is no engine.
     */
    private val textToSpeech get() = attachedTextToSpeech.engine

    /**
     * Maps answer ids to selection keys for the tracker. getPosition returns -1 when no answer in
     * the current list has the given id.
     */
    inner class ItemsKeyProvider(private val adapter: AnswerAdapter): ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {
        override fun getPosition(key: Long): Int = adapter.currentList.indexOfFirst { it.id.toLong() == key }

        override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()
    }

    override fun bind(item: ExamQuestion) {
        // Only audio questions are shown here; any other question type leaves the views unchanged.
        if (item is ExamQuestion.AudioQuestion) {
            bind(item)
        }
    }

    private fun bind(item: ExamQuestion.AudioQuestion) {
        binding.tvQuestion.text = item.question

        binding.rvListAnswer.adapter = answerAdapter.apply {
            submitList(item.answers)
        }

        initTracker()

        binding.rvListAnswer.scrollToPosition(ZERO)

        // The listeners are reassigned on every bind, so the buttons read the question now shown
        // and not one from an earlier bind.
        binding.btnNormalSpeech.setOnClickListener { speak(item, normalSpeedAudio) }

        binding.btnSlowSpeech.setOnClickListener { speak(item, slowSpeedAudio) }
    }

    /**
     * The tracker is built once, on the first bind. Later binds only clear its selection, so an
     * answer chosen for the previous question does not stay highlighted on the new one.
     */
    private fun initTracker() {
        if (answerAdapter.tracker != null) {  answerAdapter.tracker?.clearSelection() }
        else  answerAdapter.tracker = CustomSelectionTracker(
            trackerName = "audioTracker",
            recyclerView = binding.rvListAnswer,
            selectionPredicate = SelectionPredicates.createSelectSingleAnything(),
            itemKeyProvider = ItemsKeyProvider(answerAdapter)
        ).invoke()
    }

    override fun onInit(status: Int) {
        // If the engine fails to start, no language is set.
        if (status == TextToSpeech.SUCCESS) textToSpeech?.language = Locale.UK
    }

    private fun speak(item: ExamQuestion.AudioQuestion, speed: Float) {
        textToSpeech?.setSpeechRate(speed)
        // QUEUE_FLUSH drops any utterance still playing or queued, so repeated taps restart the
        // text at the new rate instead of queueing copies.
        textToSpeech?.speak(item.audioText, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    fun stopSpeak() {
        textToSpeech?.stop()
    }

    companion object {
        const val ZERO = 0
        /**
         * Speech rates passed to setSpeechRate, where 1 is the engine's normal rate and 0.5 is
         * half of it.
         */
        private const val normalSpeedAudio = 1F
        private const val slowSpeedAudio = 0.5F

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, Int) -> Unit,
            context: Context?
        ): AudioQuestionViewHolder {
            val binding = FragmentTaskAudioTypeBinding.inflate(layoutInflater, parent, attachToRoot)
            return AudioQuestionViewHolder(binding, onClick, context)
        }
    }
}
