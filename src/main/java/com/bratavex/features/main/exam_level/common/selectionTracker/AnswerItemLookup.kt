/*
 * Maps a touch event to the selection details of the answer row under it; a touch over no row
 * returns null.
 */
package com.bratavex.features.main.exam_level.common.selectionTracker

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.features.main.exam_level.common.adapters.ExamAnswersViewHolder

class AnswerItemLookup(private val recyclerView: RecyclerView) :
    ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y)
        if (view != null) {
            // Every holder in this RecyclerView must extend ExamAnswersViewHolder, or this cast
            // throws.
            return recyclerView.getChildViewHolder(view)
                .run { (this as ExamAnswersViewHolder).getItemDetails() }
        }
        return null
    }
}
