/*
 * Shows a picture question in a RecyclerView row: up to three images loaded with Glide, the
 * question text, and a single-choice answer list. bind accepts only ImagesQuestion items. It fills
 * the image slots and the answers, scrolls the list to the top, and then creates or resets the
 * selection tracker, so a reused row starts with no answer chosen. Answer taps are passed to
 * onClickSingleType through AnswerAdapter.
 */
package com.bratavex.features.main.exam_level.common.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates

import com.bumptech.glide.Glide
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.databinding.FragmentTaskImageTypeBinding
import com.bratavex.features.main.exam_level.common.CallbackForSingleTypes
import com.bratavex.features.main.exam_level.common.adapters.AnswerAdapter
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker
import com.google.android.material.imageview.ShapeableImageView

class ImageQuestionViewHolder(
    private val binding: FragmentTaskImageTypeBinding,
    override val onClickSingleType: (Boolean, Int) -> Unit
): QuestionViewHolder(binding.root), CallbackForSingleTypes {

    /**
     * Created lazily on the first bind and then kept for every later question, so the tracker
     * attached to it survives across binds.
     */
    private val answerAdapter by lazy { AnswerAdapter(onClickSingleType) }

    /**
     * The fixed image slots; their count caps how many images a question can show.
     */
    private val imagesViewList: List<ShapeableImageView> by lazy { listOf(binding.ivFirst, binding.ivSecond, binding.ivThree) }

    /**
     * Turns each answer id into a Long selection key, and getPosition returns -1 for a key that
     * matches no current answer.
     */
    inner class ItemsKeyProvider(private val adapter: AnswerAdapter): ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {
        override fun getPosition(key: Long): Int = adapter.currentList.indexOfFirst { it.id.toLong() == key }

        override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()
    }

    override fun bind(item: ExamQuestion) {
        when (item) {
            is ExamQuestion.ImagesQuestion -> {
                bind(item)
            } else -> { }
        }
    }

    private fun bind(item: ExamQuestion.ImagesQuestion) {

        // Loads each image into the slot with the same index; images past the last slot are
        // skipped.
        for ((i, image) in item.imagesList.withIndex()) {
            if (i <= imagesViewList.lastIndex){
                Glide.with(binding.root).load(image).into(imagesViewList[i])
            }
        }
        // Clears the slots this question does not fill, so a recycled row shows no image left over
        // from its previous question. Example: with two images, slots 0 and 1 are loaded and this
        // loop clears slot 2. With three or more images the range is empty and nothing is cleared.
        for (i in item.imagesList.size..imagesViewList.lastIndex) {
            Glide.with(binding.root).clear(imagesViewList[i])
        }

        binding.tvQuestion.text = item.question

        binding.rvListAnswer.adapter = answerAdapter.apply {
            submitList(item.answers)
        }

        binding.rvListAnswer.scrollToPosition(ZERO)

        initTracker()
    }

    private fun initTracker() {
        // Only the first bind builds the tracker. Later binds clear its selection so the previous
        // question's choice does not carry over.
        if (answerAdapter.tracker != null) answerAdapter.tracker?.clearSelection()
        else answerAdapter.tracker = CustomSelectionTracker(
            trackerName = "imageTracker",
            recyclerView = binding.rvListAnswer,
            selectionPredicate = SelectionPredicates.createSelectSingleAnything(),
            itemKeyProvider = ItemsKeyProvider(answerAdapter)
        ).invoke()
    }
    
    companion object {
        private const val ZERO = 0

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, Int) -> Unit
        ): ImageQuestionViewHolder {
            val binding = FragmentTaskImageTypeBinding.inflate(layoutInflater, parent, attachToRoot)
            return ImageQuestionViewHolder(binding, onClick)
        }
    }
}
