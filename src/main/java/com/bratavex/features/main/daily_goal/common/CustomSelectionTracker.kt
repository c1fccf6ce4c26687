/*
 * Builds a SelectionTracker that maps touches to Long keys for one RecyclerView, using
 * DailyGoalItemLookup to find the touched row and long storage so the selection can be saved and
 * restored. Its predicate allows one selected item at a time and lets any position or key change
 * state. Each invoke builds a new tracker, so one call per RecyclerView yields the instance that
 * is passed to the adapter through setTracker.
 */
package com.bratavex.features.main.daily_goal.common

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

class CustomSelectionTracker(
    private val trackerName: String,
    val recyclerView: RecyclerView,
    private val itemKeyProvider: ItemKeyProvider<Long>
) {
    operator fun invoke(): SelectionTracker<Long> {
        val tracker = SelectionTracker.Builder<Long>(
            trackerName,
            recyclerView,
            itemKeyProvider,
            DailyGoalItemLookup(recyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            // Only a single item can be selected at a time
            object : SelectionTracker.SelectionPredicate<Long>() {
                override fun canSelectMultiple(): Boolean {
                    return false
                }

                // Returning true for both checks means no row is ever kept from being selected or
                // deselected.
                override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
                    return true
                }

                override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
                    return true
                }
            }
        ).build()

        return tracker
    }
}
