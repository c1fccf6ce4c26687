/*
 * Shows a question that takes exactly one answer. bind renders only SingleQuestion items. It
 * submits their answers to one AnswerAdapter, attaches it to the list and then sets up the
 * selection tracker, which stays on that adapter across rebinds. The tracker uses a
 * single-selection predicate and ItemsKeyProvider, which maps rows to answer ids. setCorrectAnswer
 * forwards the correct id to the same adapter.
 */
package com.bratavex.features.main.tasks.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentTaskSingleTypeBinding
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker
import com.bratavex.features.main.tasks.adapters.AnswerAdapter
import com.bratavex.features.main.tasks.adapters.CallbackForSingleTypes

class SingleQuestionViewHolder(
    private val binding: FragmentTaskSingleTypeBinding,
    override val onClickSingleType: (Boolean, Int) -> Unit
) : QuestionViewHolder(binding.root), CallbackForSingleTypes {
    /**
     * Built lazily and reused for every later bind of this holder.
     */
    private val answerAdapter by lazy {
        AnswerAdapter(onClickSingleType)
    }

    override fun bind(item: LessonQuestion) {
        if (item is LessonQuestion.SingleQuestion) {
            bind(item)
        }
    }

    private fun bind(item: LessonQuestion.SingleQuestion) =
        with(binding) {
            tvQuestion.text = item.question
            rvListAnswer.apply {
                answerAdapter.submitList(item.answers)
                adapter = answerAdapter
            }
            // This runs after the adapter is attached, because the tracker is built on this list
            // and reads keys from the adapter's current list.
            initTracker()
        }

    /**
     * On first bind this creates a tracker that allows one selected row at a time. When the holder
     * is reused, it clears the existing selection so an earlier choice is not shown.
     */
    private fun initTracker() =
        if (answerAdapter.tracker != null) {
            answerAdapter.tracker?.clearSelection()
        } else {
            answerAdapter.tracker = CustomSelectionTracker(
                "singleTracker",
                binding.rvListAnswer,
            SelectionPredicates.createSelectSingleAnything(),
                ItemsKeyProvider(
                    answerAdapter,
                )
            ).invoke()
        }

    fun setCorrectAnswer(correctAnswerId: Int) {
        answerAdapter.setCorrectAnswer(correctAnswerId)
    }

    inner class ItemsKeyProvider(private val adapter: AnswerAdapter) :
        ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {

        /**
         * The key is the answer id, so ids 7, 3 and 9 at positions 0 to 2 give getKey(1) = 3.
         */
        override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()

        /**
         * If no answer carries the key, this returns NO_POSITION.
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
            onClick: (Boolean, Int) -> Unit
        ): SingleQuestionViewHolder {
            val binding =
                FragmentTaskSingleTypeBinding.inflate(layoutInflater, parent, attachToRoot)
            return SingleQuestionViewHolder(binding, onClick)
        }
    }
}
