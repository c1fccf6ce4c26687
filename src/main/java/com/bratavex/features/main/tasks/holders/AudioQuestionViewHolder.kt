package com.bratavex.features.main.tasks.holders

import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import com.bratavex.core.library.utills.AttachedTextToSpeech
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentTaskAudioTypeBinding
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker
import com.bratavex.features.main.tasks.adapters.AnswerAdapter
import com.bratavex.features.main.tasks.adapters.CallbackForSingleTypes
import java.util.Locale

/**
 * ViewHolder для вопроса со звуковыми дорожками
 *
 * @property binding
 * @property onClickSingleType - колбэк, вызываемый при нажатии на ответ
 * @property context
 *
 */
class AudioQuestionViewHolder(
    private val binding: FragmentTaskAudioTypeBinding,
    override val onClickSingleType: (Boolean, Int) -> Unit,
    private val context: Context?
) : QuestionViewHolder(binding.root), CallbackForSingleTypes, TextToSpeech.OnInitListener {

    /**
     * One adapter lives as long as the holder, so the selection tracker attached to it survives
     * rebinding.
     */
    private val answerAdapter = AnswerAdapter(onClickSingleType) // todo выделить в адаптер и типовую вьюшку

    /**
     * The engine initialises asynchronously and reports back to onInit on this holder. It runs
     * only while the row is attached to the window.
     */
    private val attachedTextToSpeech = AttachedTextToSpeech(itemView, context, this)
    private val textToSpeech get() = attachedTextToSpeech.engine

    override fun bind(item: LessonQuestion) {
        if (item is LessonQuestion.AudioQuestion) {
            // The smart cast makes this call resolve to the private AudioQuestion overload.
            // Without the is-check it would call itself again. Other question types are ignored.
            bind(item)
        }
    }

    private fun bind(item: LessonQuestion.AudioQuestion) {
        binding.apply {
            tvQuestion.text = item.question
            answerAdapter.submitList(item.answers)
            rvListAnswer.adapter = answerAdapter
            // On a rebind this clears the previous question's selection instead of carrying it
            // over.
            initTracker()
            // A recycled holder may still be scrolled from an earlier question, so the list goes
            // back to the top.
            rvListAnswer.scrollToPosition(START_POSITION)

            // The listeners are replaced on every bind, so they always speak the question that is
            // currently bound.
            btnNormalSpeech.setOnClickListener {
                speak(item, 1.0f)
            }
            btnSlowSpeech.setOnClickListener {
                speak(item, 0.5f)
            }
        }
    }

    private fun initTracker() { // todo выделить в адаптер, так как кейпровайдеры и трекеры нужны во всех вьюшках задания
        binding.apply {
            if (answerAdapter.tracker != null) {
                answerAdapter.tracker?.clearSelection()
            } else {
                answerAdapter.tracker= CustomSelectionTracker(
                    trackerName = "audioTracker",
                    recyclerView = binding.rvListAnswer,
                    selectionPredicate = SelectionPredicates.createSelectSingleAnything(),
                    itemKeyProvider = ItemsKeyProvider(answerAdapter)
                ).invoke()
            }
        }
    }

    inner class ItemsKeyProvider(
        private val adapter: AnswerAdapter
    ): ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {
        override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()
        override fun getPosition(key: Long): Int = adapter.currentList.indexOfFirst { it.id.toLong() == key }
    }

    /**
     * TextToSpeech
     *
     */

    override fun onInit(status: Int) {
        // The locale is set only when init succeeds; otherwise the engine keeps its default.
        if (status == TextToSpeech.SUCCESS) textToSpeech?.language = Locale.UK
    }

    /**
     * Установка правильного ответа
     *
     * @param correctAnswerId - id правильного ответа
     */

    fun setCorrectAnswer(correctAnswerId: Int) {
        answerAdapter.setCorrectAnswer(correctAnswerId)
    }


    /**
     * Прочитать текст вслух
     *
     * @param item - текущий вопрос
     * @param rate - скорость чтения
     */
    private fun speak(item: LessonQuestion.AudioQuestion, rate: Float) {
            // The rate stays set in the engine, so it is set before every call rather than once.
            textToSpeech?.setSpeechRate(rate)
            // QUEUE_FLUSH drops whatever is playing, so repeated taps restart the text instead of
            // queueing it.
            textToSpeech?.speak(item.audioText, TextToSpeech.QUEUE_FLUSH, null, "")

    }

    /**
     * Остановить проигрывание
     *
     * @return результат остановки TextToSpeech
     */
     fun stopSpeak() =
        textToSpeech?.stop()

    companion object {

        private const val START_POSITION = 0

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, Int) -> Unit,
            context: Context?
        ): AudioQuestionViewHolder =
            AudioQuestionViewHolder(
                FragmentTaskAudioTypeBinding.inflate(layoutInflater, parent, attachToRoot),
                onClick,
                context
            )
    }
}
