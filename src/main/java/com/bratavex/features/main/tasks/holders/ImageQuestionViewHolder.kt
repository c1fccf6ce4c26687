/*
 * Shows a question with up to three pictures above a scrollable list of answers. Bind acts only on
 * image questions. It clears the old Glide loads, fills the image views from imagesList, sets the
 * text and submits the answers to the holder's single AnswerAdapter. It then scrolls the list to
 * the top and prepares a single-choice selection tracker. The tracker is created once and then
 * only cleared. Answer taps reach the caller through onClickSingleType, and setCorrectAnswer
 * passes the right id on to the same adapter.
 */
package com.bratavex.features.main.tasks.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentTaskImageTypeBinding
import com.bratavex.features.main.exam_level.common.selectionTracker.CustomSelectionTracker
import com.bratavex.features.main.tasks.adapters.AnswerAdapter
import com.bratavex.features.main.tasks.adapters.CallbackForSingleTypes
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

/**
 * ViewHolder для вопроса с картинками
 *
 * @property binding - разметка вопроса
 * @property onClickSingleType - колбэк, вызываемый при нажатии на элементы
 *
 */
class ImageQuestionViewHolder(
    private val binding: FragmentTaskImageTypeBinding,
    override val onClickSingleType: (Boolean, Int) -> Unit
) : QuestionViewHolder(binding.root), CallbackForSingleTypes {

    private val answerAdapter by lazy { AnswerAdapter(onClickSingleType) }

    /**
     * The order matters: an index in imagesList maps to the same index here, and index 1 is the
     * middle view.
     */
    private val imagesViewList: List<ShapeableImageView> by lazy {
        listOf(
            binding.ivFirst,
            binding.ivSecond,
            binding.ivThree
        )
    }

    override fun bind(item: LessonQuestion) {
        if (item is LessonQuestion.ImagesQuestion) {
            bind(item)
        }
    }

    private fun bind(item: LessonQuestion.ImagesQuestion) {
        binding.apply {
            // Without this a reused holder could keep showing pictures from the previous question
            // in views that this question leaves unfilled.
            imagesViewList.forEach { Glide.with(root).clear(it) }
            // Links past the third are skipped. With one link, index 0 goes to the middle view
            // (ivSecond). With two links, ivFirst and ivSecond are filled and ivThree stays empty.
            item.imagesList.forEachIndexed { index, imageLink ->

                if (index <= imagesViewList.lastIndex) {
                    // единственная картинка показывается в центральной вьюшке
                    if(item.imagesList.size == ONE_IMAGE_SIZE) {
                        Glide.with(root)
                            .load(imageLink)
                            .into(imagesViewList[CENTER_IMAGE_ID])
                    } else {
                        Glide.with(root)
                            .load(imageLink)
                            .into(imagesViewList[index])
                    }
                }
            }
            tvQuestion.text = item.question
            answerAdapter.submitList(item.answers)
            rvListAnswer.adapter = answerAdapter
            // Resets any scroll offset left from the question this holder showed before.
            binding.rvListAnswer.scrollToPosition(SCROLL_START_POSITION)
            initTracker()
        }
    }

    private fun initTracker() { // todo выделить в адаптер, так как кейпровайдеры и трекеры нужны во всех вьюшках задания
        binding.apply {
            // On rebind the existing tracker is kept and only cleared, so the earlier choice does
            // not show on the new question.
            if (answerAdapter.tracker != null) {
                answerAdapter.tracker?.clearSelection()
            } else {
                answerAdapter.tracker = CustomSelectionTracker(
                    trackerName = "imageTracker",
                    recyclerView = binding.rvListAnswer,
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
         * Keys are answer ids as Long; getPosition returns -1 when the key is not in the current
         * list.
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

        /**
         * An index into imagesViewList, so 1 picks ivSecond.
         */
        private const val CENTER_IMAGE_ID = 1
        private const val ONE_IMAGE_SIZE = 1
        private const val SCROLL_START_POSITION = 0

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, Int) -> Unit
        ): ImageQuestionViewHolder =
            ImageQuestionViewHolder(
                FragmentTaskImageTypeBinding.inflate(layoutInflater, parent, attachToRoot),
                onClick
            )
    }
}
