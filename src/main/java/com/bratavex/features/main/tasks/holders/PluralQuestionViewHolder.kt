/*
 * Shows a question whose answers can be selected together. bind renders only PluralQuestion items.
 * It sets the question text, submits the answers to a single MultiselectAnswersAdapter and
 * attaches that adapter to the list. It then calls initTracker, because the selection tracker
 * works on the list and that adapter and is stored on the adapter across rebinds. ItemsKeyProvider
 * lets the tracker identify rows by answer id, and setCorrectAnswers hands result ids to the same
 * adapter.
 */
package com.bratavex.features.main.tasks.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentTaskPluralTypeBinding
import com.bratavex.features.main.exam_level.common.CallbackForPluralType
import com.bratavex.features.main.exam_level.common.adapters.MultiselectAnswersAdapter
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker

class PluralQuestionViewHolder(
    private val binding: FragmentTaskPluralTypeBinding,
    override val onClickPluralType: (Boolean, List<Int>) -> Unit
) : QuestionViewHolder(binding.root), CallbackForPluralType {
    /**
     * Built on first use and kept for the holder's life, so a recycled holder reuses both this
     * adapter and the tracker stored on it.
     */
    private val answerAdapter by lazy {
        MultiselectAnswersAdapter(onClickPluralType)
    }

    override fun bind(item: LessonQuestion) {
        // Other question subtypes are ignored and leave the views as they were.
        if (item is LessonQuestion.PluralQuestion) {
            bind(item)
        }
    }

    private fun bind(item: LessonQuestion.PluralQuestion) =
        with(binding) {

            tvQuestion.text = item.question
            rvListAnswer.apply {
                answerAdapter.submitList(item.answers)
                adapter = answerAdapter
            }

            initTracker()
        }

    /**
     * The first bind builds a tracker that allows any number of rows to be selected. Later binds
     * only clear its selection, so answers picked for an earlier question do not carry over.
     */
    private fun initTracker() =
        if (answerAdapter.tracker != null) {
            answerAdapter.tracker?.clearSelection()
        } else {
            answerAdapter.tracker = CustomSelectionTracker(
                "pluralTracker",
                binding.rvListAnswer,
                SelectionPredicates.createSelectAnything(),
                ItemsKeyProvider(
                    answerAdapter,
                )
            ).invoke()
        }

    fun setCorrectAnswers(correctAnswersIds: List<Int>?) {
        // A null list leaves the adapter untouched.
        correctAnswersIds?.let { answerAdapter.setCorrectAnswers(it) }
    }

    inner class ItemsKeyProvider(private val adapter: MultiselectAnswersAdapter) :
        ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {

        override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()

        /**
         * This is a linear scan of the current list. With answer ids 7, 3 and 9, key 3 gives
         * position 1, and key 5 gives NO_POSITION.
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
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, List<Int>) -> Unit
        ): PluralQuestionViewHolder {
            val binding =
                FragmentTaskPluralTypeBinding.inflate(layoutInflater, parent, attachToRoot)
            return PluralQuestionViewHolder(binding, onClick)
        }
    }
}
