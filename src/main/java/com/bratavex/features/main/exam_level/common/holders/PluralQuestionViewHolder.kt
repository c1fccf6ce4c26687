/*
 * Shows a multiple-choice exam question as a RecyclerView row. bind passes only PluralQuestion
 * items to the private bind, which sets the question text, gives the answers to a nested answer
 * list, and then sets up selection. The answer adapter and its tracker live as long as this
 * holder, so a rebind clears the old selection instead of building a new tracker. ItemsKeyProvider
 * lets the tracker turn answer ids into list positions and back. create inflates the layout and
 * builds the holder.
 */
package com.bratavex.features.main.exam_level.common.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.databinding.FragmentTaskPluralTypeBinding
import com.bratavex.features.main.exam_level.common.CallbackForPluralType
import com.bratavex.features.main.exam_level.common.adapters.MultiselectAnswersAdapter
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker

class PluralQuestionViewHolder(
    private val binding: FragmentTaskPluralTypeBinding,
    override val onClickPluralType: (Boolean, List<Int>) -> Unit
) : QuestionViewHolder(binding.root), CallbackForPluralType {

    /**
     * Any other ExamQuestion kind is ignored, so the views keep their earlier content.
     */
    override fun bind(item: ExamQuestion) {
        when (item) {
            is ExamQuestion.PluralQuestion -> bind(item)
            else -> { }
        }
    }

    /**
     * Built on first use and kept for the holder's life, so every bind reuses the one adapter with
     * the callback given at construction.
     */
    private val answerAdapter by lazy {
        MultiselectAnswersAdapter(onClickPluralType)
    }

    private fun bind(item: ExamQuestion.PluralQuestion) {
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
            // createSelectAnything lets any number of answers be selected at once.
            answerAdapter.tracker =
                CustomSelectionTracker(
                    "pluralTracker",
                    binding.rvListAnswer,
                    SelectionPredicates.createSelectAnything(),
                    ItemsKeyProvider(answerAdapter)
                ).invoke()
        }
    }

    /**
     * Keys are answer ids widened to Long. With SCOPE_CACHED, the selection library only needs
     * keys for items that are bound or cached.
     */
    inner class ItemsKeyProvider(private val adapter: MultiselectAnswersAdapter) :
        ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {
        /**
         * A position outside currentList throws IndexOutOfBoundsException.
         */
        override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()
        /**
         * Linear scan; the first matching id wins. For example, with ids [4, 7, 9], key 7 gives 1
         * and key 5 gives NO_POSITION.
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
         * becomes onClickPluralType.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, List<Int>) -> Unit
        ): PluralQuestionViewHolder {
            val binding = FragmentTaskPluralTypeBinding.inflate(layoutInflater, parent, attachToRoot)
            return PluralQuestionViewHolder(binding, onClick)
        }
    }
}
