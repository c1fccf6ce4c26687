/*
 * Maps a touch event to the row under it so the selection library knows which item and key were
 * touched. A touch between or outside rows returns null, which the library treats as touching no
 * item.
 */
package com.bratavex.features.main.daily_goal.common

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class DailyGoalItemLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        val view: View? = recyclerView.findChildViewUnder(e.x, e.y)
        view?.let {
            val holder = recyclerView.getChildViewHolder(it)
            // Assumes every child holder is a DailyGoalViewHolder; any other holder type would
            // throw on this cast.
            return (holder as DailyGoalViewHolder).itemDetails
        }
        return null
    }
}
