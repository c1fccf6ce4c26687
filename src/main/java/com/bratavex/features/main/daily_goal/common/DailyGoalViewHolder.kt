/*
 * Fills one goal row and mirrors the tracker's selection state on the card and its three texts
 * through isActivated, which lets activated-state styles show the selection. Each bind also
 * reports to the callback: the goal when selected, otherwise its id, then whether anything at all
 * is selected. Because this happens on every bind, the callbacks can fire repeatedly for the same
 * goal, for example when rows scroll back into view.
 */
package com.bratavex.features.main.daily_goal.common

import android.content.Context
import android.view.MotionEvent

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

import com.bratavex.R
import com.bratavex.core.base.presentation.callback.DailyGoalCallback
import com.bratavex.data.api.response.questioning.DailyGoals
import com.bratavex.databinding.ItemListDailyGoalBinding

class DailyGoalViewHolder(
    private val binding: ItemListDailyGoalBinding,
    private val callback: DailyGoalCallback
) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = itemView.context

    fun bind(item: DailyGoals, tracker: SelectionTracker<Long>) {
        setupUi(item, tracker)
    }

    private fun setupUi(item: DailyGoals, tracker: SelectionTracker<Long>) {
        binding.level.text = item.name
        binding.time.text = context.getString(R.string.minute_a_day, item.minutesADay)
        // Points are turned into a String before formatting, while minutes are passed as they are.
        binding.points.text = context.getString(R.string.earn_points, "${item.pointsADay}")

        val selected = tracker.isSelected(item.id.toLong())
        binding.cardViewContent.isActivated = selected
        binding.level.isActivated = selected
        binding.time.isActivated = selected
        binding.points.isActivated = selected

        if (selected) callback.onFirstItemClick(item) else callback.onSecondItemClick(item.id)

        // hasSelection is true if any row is selected, not only this one.
        callback.onClick(tracker.hasSelection())
    }

    /**
     * A new details object is built on each access; inSelectionHotspot returning true lets a plain
     * tap select a row without a long press, and the key is the stable id from getItemId, while
     * the position may be NO_POSITION during layout changes.
     */
    val itemDetails: ItemDetailsLookup.ItemDetails<Long>
        get() = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int {
                return adapterPosition
            }

            override fun getSelectionKey(): Long? {
                return itemId
            }

            override fun inSelectionHotspot(e: MotionEvent): Boolean {
                return true
            }
        }
}
