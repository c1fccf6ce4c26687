/*
 * Shows one level's title and its themes in a nested list. Each holder owns one LessonAdapter for
 * its whole life, and every bind submits that level's themes to it.
 */
package com.bratavex.features.main.lessons.common

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.core.base.presentation.callback.LessonCallback
import com.bratavex.core.base.presentation.decorators.ItemOffsetDecoration
import com.bratavex.data.entities.Levels
import com.bratavex.databinding.LevelLessonsViewPagerItemBinding

class LevelViewHolder(
    private val binding: LevelLessonsViewPagerItemBinding,
    callback: LessonCallback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Because this adapter outlives a single bind, submitList diffs the new level's themes against
     * the themes of the level bound before.
     */
    private val adapter = LessonAdapter(callback)

    fun bind(item: Levels) {
        setupUi(item)
    }

    private fun setupUi(item: Levels) {
        binding.apply {
            titleLevel.text = item.levelName
            rvLessons.adapter = adapter
            adapter.submitList(item.themes)
            // Without this check every rebind would add another decoration, and the 8F offsets
            // would pile up.
            if (rvLessons.itemDecorationCount == 0) rvLessons.addItemDecoration(ItemOffsetDecoration(8F))
            rvLessons.isVisible = item.themes.isNotEmpty()
        }
    }
}
