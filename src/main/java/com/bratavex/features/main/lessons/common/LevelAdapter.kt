/*
 * Feeds one page per level to LevelViewHolder and passes the shared callback down to each page's
 * lesson list. Its list changes only through setupItems, which keeps just the levels that have
 * themes.
 */
package com.bratavex.features.main.lessons.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.core.base.presentation.callback.LessonCallback
import com.bratavex.data.entities.Levels
import com.bratavex.databinding.LevelLessonsViewPagerItemBinding

class LevelAdapter(
    private val callback: LessonCallback
) : RecyclerView.Adapter<LevelViewHolder>() {

    private val itemList = mutableListOf<Levels>()

    /**
     * Replaces the whole list with the levels that have themes, as getItemCount counts them, then
     * notifies a change over positions 0 to itemCount.
     */
    fun setupItems(items: List<Levels>) {
        itemList.apply {
            clear()
            // Levels with no themes are dropped, so positions count only kept levels: with three
            // levels where the second has no themes, positions 0 and 1 hold the first and third.
            addAll(items.filter { it.themes.isNotEmpty() })
        }
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val binding = LevelLessonsViewPagerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LevelViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * itemList already holds only levels with themes, so filtering again gives the same number as
     * itemList.size.
     */
    override fun getItemCount(): Int = itemList.filter { it.themes.isNotEmpty() }.count()
}
