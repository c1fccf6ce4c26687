/*
 * Shows a question with its answers as a list of cards in rvGreedAnswer. Bind accepts any
 * LessonQuestion but acts only on the translation kind. Each bind sets the question text, submits
 * the answers to the holder's single AnswerAdapter, attaches it and prepares a single-choice
 * selection tracker. The tracker is created once and then only cleared. Answer taps reach the
 * caller through onClickSingleType, and setCorrectAnswer passes the right id on to the same
 * adapter.
 */
package com.bratavex.features.main.tasks.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentTaskChooseTranslationTypeBinding
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker
import com.bratavex.features.main.tasks.adapters.AnswerAdapter
import com.bratavex.features.main.tasks.adapters.CallbackForSingleTypes

/**
 * ViewHolder для вопроса с предложением выбрать правильный перевод слова
 *
 * @property binding - вью вопроса
 * @property onClickSingleType - колбэк, вызываемый при нажатии на ответ
 *
 */
class ChooseTranslationQuestionViewHolder(
    private val binding: FragmentTaskChooseTranslationTypeBinding,
    override val onClickSingleType: (Boolean, Int) -> Unit
) : QuestionViewHolder(binding.root), CallbackForSingleTypes {

    /**
     * Created on first use and kept for the holder's life, so the tracker stored in it survives
     * rebinds.
     */
    private val answerAdapter by lazy { AnswerAdapter(onClickSingleType) }

    override fun bind(item: LessonQuestion) {
        // Any other question type is ignored and leaves the view showing whatever was bound last.
        if (item is LessonQuestion.ChooseTranslationQuestion) {
            bind(item)
        }
    }

    private fun bind(item: LessonQuestion.ChooseTranslationQuestion) {
        binding.apply {
            tvQuestion.text = item.question
            answerAdapter.submitList(item.answers)
            rvGreedAnswer.adapter = answerAdapter
            initTracker()
        }
    }

    private fun initTracker() { // todo выделить в адаптер, так как кейпровайдеры и трекеры нужны во всех вьюшках задания
        binding.apply {
            // On a reused holder the old tracker is kept and only its selection is cleared, so a
            // choice made on the previous question does not carry over.
            if (answerAdapter.tracker != null) {
                answerAdapter.tracker?.clearSelection()
            } else {
                answerAdapter.tracker = CustomSelectionTracker(
                    trackerName = "translateTracker",
                    recyclerView = binding.rvGreedAnswer,
                    selectionPredicate = SelectionPredicates.createSelectSingleAnything(),
                    itemKeyProvider = ItemsKeyProvider(answerAdapter)
                ).invoke()
            }
        }
    }

    inner class ItemsKeyProvider(
        private val adapter: AnswerAdapter
    ) : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {
        /**
         * Keys are answer ids widened to Long, so ids must be unique within one list; indexOfFirst
         * yields -1 for a key that is not in the current list.
         */
        override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()
        override fun getPosition(key: Long): Int =
            adapter.currentList.indexOfFirst { it.id.toLong() == key }
    }

    /**
     * Установка правильного ответа
     *
     * @param correctAnswerId - id правильного ответа
     */

    fun setCorrectAnswer(correctAnswerId: Int) {
        answerAdapter.setCorrectAnswer(correctAnswerId)
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, Int) -> Unit
        ): ChooseTranslationQuestionViewHolder =
            ChooseTranslationQuestionViewHolder(
                FragmentTaskChooseTranslationTypeBinding.inflate(
                    layoutInflater, parent, attachToRoot
                ),
                onClick
            )
    }
}
