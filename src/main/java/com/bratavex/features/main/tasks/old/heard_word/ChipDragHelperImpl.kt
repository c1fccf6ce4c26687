/*
 * Lets the user drag word chips from a question ChipGroup into an answer ChipGroup and tap them
 * back. setupChips must run before setupListeners, which attaches touch listeners to the chips
 * already present and a drop listener to the answer group. Each drag carries the chip's tag as
 * plain-text ClipData. The drop adds a copy with the same tag, and that shared tag links the two
 * groups in both directions.
 */
package com.bratavex.features.main.tasks.old.heard_word

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import com.bratavex.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class ChipDragHelperImpl(
    private val questionsContainer: ChipGroup,
    private val answersContainer: ChipGroup
) : IChipDragHelper {

    private val context: Context = questionsContainer.context
    private val mimeTypes = arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)
    private val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun setupChips(entries: List<Any>) {
        entries.forEachIndexed { index, entry ->
            if (entry is String) {
                // Tags are entry indexes, so skipped non-String entries leave gaps: ["a", 1, "b"]
                // gives tags "0" and "2".
                val chip = createChip(entry, index.toString())
                questionsContainer.addView(chip, layoutParams)
            }
        }
    }

    override fun checkAnswer(): Boolean {
        return true
    }

    private fun setupAnswerContainer() {
        answersContainer.setOnDragListener { _, event ->
            when (event.action) {
                DragEvent.ACTION_DROP -> {
                    val draggedChip = getDraggedChip(event)
                    // The copy keeps the source tag, which lets its click handler find and restore
                    // the original chip in the question group.
                    val chip = createChip(draggedChip?.text.toString(), draggedChip?.tag.toString())
                    chip.setState(ChipSelected)
                    chip.setOnClickListener {
                        val originalChip = questionsContainer.findViewWithTag<Chip>(it.tag)
                        originalChip.setState(ChipIdle)
                        // The original lost its touch listener when its drag ended on a drop, so
                        // the listener must be attached again before it can be dragged.
                        setupChipOnTouchListener(originalChip)
                        answersContainer.removeView(it)
                    }
                    answersContainer.addView(chip)
                }
            }
            true
        }
    }

    private fun createChip(chipData: String, index: String): Chip {
        val chip = LayoutInflater.from(context)
            .inflate(R.layout.item_chip_question, questionsContainer, false) as Chip
        // Stops Material from padding the chip out to the minimum touch target size.
        chip.setEnsureMinTouchTargetSize(false)
        chip.text = chipData
        chip.tag = index
        return chip
    }

    override fun setupListeners() {
        questionsContainer.allViews.forEach { view ->
            if (view is Chip) {
                setupChipOnTouchListener(view)
            }
        }
        setupAnswerContainer()
    }

    private fun setupChipOnTouchListener(chip: Chip) {
        // The ClipData and shadow are built once here and reused for every drag of this chip.
        val item = ClipData.Item(chip.tag as CharSequence)
        val data = ClipData(chip.tag.toString(), mimeTypes, item)
        val builder = View.DragShadowBuilder(chip)
        chip.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // The listener consumes every touch, so the click is performed explicitly for
                // accessibility.
                view.performClick()
                // The drag listener is attached only for one drag and is removed again on
                // ACTION_DRAG_ENDED.
                setDragListener(chip)
                view.startDragAndDrop(data, builder, null, 0)
            }
            true
        }
    }

    private fun setDragListener(chip: Chip) {
        chip.setOnDragListener { view, event ->
            if (view is Chip) {
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> view.setState(ChipEmpty)
                    DragEvent.ACTION_DRAG_ENDED -> {
                        val chipInAnswersContainer = answersContainer.findViewWithTag<View>(view.tag)
                        // A copy with the same tag in the answers means the drop landed, so the
                        // chip stays empty and can no longer be dragged.
                        if (chipInAnswersContainer != null) {
                            view.setState(ChipEmpty)
                            view.setOnTouchListener(null)
                        } else {
                            view.setState(ChipIdle)
                        }
                        view.setOnDragListener(null)
                    }
                }
            }
            true
        }
    }

    private fun getDraggedChip(dragEvent: DragEvent): Chip? {
        val item = dragEvent.clipData.getItemAt(0)
        val tag = item.text.toString()
        return questionsContainer.findViewWithTag(tag)
    }
}
