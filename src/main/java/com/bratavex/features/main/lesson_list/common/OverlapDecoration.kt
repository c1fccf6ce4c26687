package com.bratavex.features.main.lesson_list.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the row at marginBottomOnPositionIndex a bottom offset of bottom (negative to overlap).
 */
class OverlapDecoration(
    private val bottom: Int,
    private val marginBottomOnPositionIndex: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == marginBottomOnPositionIndex) outRect.bottom = bottom
    }
}
