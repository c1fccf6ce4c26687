/*
 * Differ callbacks for lesson results: one compares single results, the other compares whole lists
 * of them.
 */
package com.bratavex.features.main.lesson_list.common

import androidx.recyclerview.widget.DiffUtil

class LessonListDiffCallback : DiffUtil.ItemCallback<LessonResult>() {
    override fun areItemsTheSame(oldItem: LessonResult, newItem: LessonResult) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: LessonResult, newItem: LessonResult) = oldItem == newItem
}

class LessonListViewPagerDiffCallback : DiffUtil.ItemCallback<List<LessonResult>>() {
    /**
     * Two lists count as the same item only when their ids match in the same order, so [1, 2] and
     * [2, 1] are different items.
     */
    override fun areItemsTheSame(oldItem: List<LessonResult>, newItem: List<LessonResult>) =
        oldItem.map { it.id } == newItem.map { it.id }
    override fun areContentsTheSame(oldItem: List<LessonResult>, newItem: List<LessonResult>) = oldItem == newItem
}
