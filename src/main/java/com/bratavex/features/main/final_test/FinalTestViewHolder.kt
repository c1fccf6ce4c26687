/*
 * Renders one final-test question. It sets the question text and shows the answers in a nested
 * list backed by FinalTestAnswerAdapter, with single selection keyed by answer id. The answer
 * adapter is created lazily once per holder and reused on every bind. The tracker is built on the
 * first bind and only cleared on later binds, so a recycled row drops the previous question's
 * selection. Questions that are not FinalQuestion are ignored.
 */
package com.bratavex.features.main.final_test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentTaskSingleTypeBinding
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker
import com.bratavex.features.main.tasks.adapters.CallbackForSingleTypes
import com.bratavex.features.main.tasks.holders.QuestionViewHolder

class FinalTestViewHolder(
  private val binding: FragmentTaskSingleTypeBinding,
  override val onClickSingleType: (necessaryChoice: Boolean, questionId: Int) -> Unit
) : QuestionViewHolder(binding.root), CallbackForSingleTypes {

  private val answerAdapter: FinalTestAnswerAdapter by lazy {
    FinalTestAnswerAdapter(onClickSingleType)
  }

  override fun bind(item: LessonQuestion) {
    (item as? LessonQuestion.FinalQuestion)?.let {
      bind(it)
    }
  }

  private fun bind(item: LessonQuestion.FinalQuestion) {
    binding.tvQuestion.text = item.question
    val rvListAnswer = binding.rvListAnswer
    answerAdapter.submitList(item.answers)
    rvListAnswer.adapter = answerAdapter
    // Runs after the adapter is attached and its list submitted, so the tracker is built over a
    // list that already has its data.
    initTracker()
  }

  private fun initTracker() {
    if (answerAdapter.getTracker() != null) {
      answerAdapter.getTracker()?.clearSelection()
    } else {
      answerAdapter.setTracker(CustomSelectionTracker(
        "singleTracker",
        binding.rvListAnswer,
        SelectionPredicates.createSelectSingleAnything(),
        ItemsKeyProvider(answerAdapter)
      ).invoke())
    }
  }

  /**
   * SCOPE_CACHED only requires keys for items that are currently bound or cached.
   */
  inner class ItemsKeyProvider(
    private val adapter: FinalTestAnswerAdapter
  ) : ItemKeyProvider<Long>(SCOPE_CACHED) {
    override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()

    /**
     * Returns -1 when no answer has the key, which equals RecyclerView.NO_POSITION.
     */
    override fun getPosition(key: Long): Int = adapter.currentList.indexOfFirst {
      it.id.toLong() == key
    }
  }

  companion object {
    /**
     * attachToRoot defaults to false because RecyclerView attaches the item view itself.
     */
    fun create(
      layoutInflater: LayoutInflater,
      parent: ViewGroup? = null,
      attachToRoot: Boolean = false,
      onClick: (necessaryChoice: Boolean, questionId: Int) -> Unit
    ): FinalTestViewHolder {
      val binding =
        FragmentTaskSingleTypeBinding.inflate(layoutInflater, parent, attachToRoot)
      return FinalTestViewHolder(binding, onClick)
    }
  }
}
