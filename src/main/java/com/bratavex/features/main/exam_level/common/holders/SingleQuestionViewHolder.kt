/*
 * Shows a single-answer exam question as a RecyclerView row. bind passes only SingleQuestion items
 * to the private bind, which sets the question text, gives the answers to a nested list, and then
 * sets up selection. The answer adapter and its tracker live as long as this holder, so a rebind
 * clears the old selection instead of building a new tracker. ItemsKeyProvider maps answer ids to
 * list positions for the tracker. create inflates the layout and builds the holder.
 */
package com.bratavex.features.main.exam_level.common.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.databinding.FragmentTaskSingleTypeBinding
import com.bratavex.features.main.exam_level.common.CallbackForSingleTypes
import com.bratavex.features.main.exam_level.common.adapters.AnswerAdapter
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker

class SingleQuestionViewHolder(
    private val binding: FragmentTaskSingleTypeBinding,
    override val onClickSingleType: (Boolean, Int) -> Unit
) : QuestionViewHolder(binding.root), CallbackForSingleTypes {

    /**
     * Any other ExamQuestion kind is ignored, so the views keep their earlier content.
     */
    override fun bind(item: ExamQuestion) {
        when (item) {
            is ExamQuestion.SingleQuestion -> bind(item)
            else -> { }
        }
    }

    /**
     * Built on first use and kept for the holder's life, so every bind reuses the one adapter with
     * the callback given at construction.
     */
    private val answerAdapter by lazy {
        AnswerAdapter(onClickSingleType)
    }

    private fun bind(item: ExamQuestion.SingleQuestion) {
        binding.apply {
            tvQuestion.text = item.question
            rvListAnswer.apply {
                answerAdapter.submitList(item.answers)
                adapter = answerAdapter
            }
        }
        // Runs after the answers are submitted, because the key provider reads
        // answerAdapter.currentList.
        initTracker()
    }

    // Reuses an existing tracker by clearing its selection, otherwise creates one
    private fun initTracker() {
        if (answerAdapter.tracker != null) {
            answerAdapter.tracker?.clearSelection()
        } else {
            // createSelectSingleAnything allows at most one selected answer, so choosing a new
            // answer replaces the old one.
            answerAdapter.tracker =
                CustomSelectionTracker(
                    "singleTracker",
                    binding.rvListAnswer,
                    SelectionPredicates.createSelectSingleAnything(),
                    ItemsKeyProvider(answerAdapter)
                ).invoke()
        }
    }

    /**
     * Keys are answer ids widened to Long. With SCOPE_CACHED, the library only needs keys for
     * bound or cached items.
     */
    inner class ItemsKeyProvider(private val adapter: AnswerAdapter) :
        ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {
        /**
         * A position outside currentList throws IndexOutOfBoundsException.
         */
        override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()
        /**
         * Linear scan; the first matching id wins. For example, with ids [2, 5], key 5 gives 1 and
         * key 3 gives NO_POSITION.
         */
        override fun getPosition(key: Long): Int {
            adapter.currentList.forEachIndexed { index, answer ->
                if (answer.id.toLong() == key) return index
            }
            return RecyclerView.NO_POSITION
        }
    }

    companion object {
        /**
         * parent and attachToRoot default to null and false and go straight to inflate; onClick
         * becomes onClickSingleType.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, Int) -> Unit
        ): SingleQuestionViewHolder {
            val binding = FragmentTaskSingleTypeBinding.inflate(layoutInflater, parent, attachToRoot)
            return SingleQuestionViewHolder(binding, onClick)
        }
    }
}
