/*
 * Displays DailyGoals rows through ListAdapter, which diffs submitted lists by id first and then
 * by equality. The goal id doubles as the stable item id, and that same value is the selection key
 * the ViewHolder reports, so the tracker's keys line up with adapter ids. Rows are bound only
 * after setTracker has supplied a non-null tracker, because binding needs it to read selection
 * state.
 */
package com.bratavex.features.main.daily_goal.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.bratavex.core.base.presentation.callback.DailyGoalCallback
import com.bratavex.data.api.response.questioning.DailyGoals
import com.bratavex.databinding.ItemListDailyGoalBinding

class DailyGoalAdapter(
    private val callback: DailyGoalCallback
) : ListAdapter<DailyGoals, DailyGoalViewHolder>(DiffUtilCallback()) {
    private var tracker: SelectionTracker<Long>? = null

    init {
        // Stable ids are required by the Long-keyed selection; RecyclerView refuses to change this
        // flag once observers are registered, so it is set in init.
        setHasStableIds(true)
    }

    fun setTracker(tracker: SelectionTracker<Long>?) {
        this.tracker = tracker
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyGoalViewHolder {
        val binding: ItemListDailyGoalBinding =
            ItemListDailyGoalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyGoalViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: DailyGoalViewHolder, position: Int) {
        tracker?.let {
            // Binding is skipped while no tracker is set, so rows bound before setTracker stay
            // unfilled until they are bound again.
            holder.bind(getCurrentList()[position], it)
        }
    }

    /**
     * A goal with id 7 gets item id 7L, which is also the key tracker.isSelected checks in the
     * ViewHolder.
     */
    override fun getItemId(position: Int) = getItem(position).id.toLong()
}

private class DiffUtilCallback : DiffUtil.ItemCallback<DailyGoals>() {
    override fun areItemsTheSame(oldItem: DailyGoals, newItem: DailyGoals) = oldItem.id == newItem.id

    /**
     * Contents compare with DailyGoals equality, so any changed field causes the row to be bound
     * again.
     */
    override fun areContentsTheSame(oldItem: DailyGoals, newItem: DailyGoals) = oldItem == newItem
}
