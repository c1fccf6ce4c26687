/*
 * Converts the dp offset to pixels each time RecyclerView measures an item.
 */
package com.bratavex.core.base.presentation.decorators

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts offsetDp, in dp, on every side of each item.
 */
class ItemOffsetDecoration(private val offsetDp: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // toInt truncates: 4dp at density 2.625 is 10.5px and becomes 10.
        val offset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            offsetDp,
            view.resources.displayMetrics
        ).toInt()
        // Neighbouring items each add this offset, so the gap between two items is twice the
        // offset.
        outRect.set(offset, offset, offset, offset)
    }
}
