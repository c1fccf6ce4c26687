/*
 * Compares LevelsThemes rows for a list differ. Rows are the same when their ids are equal, and
 * unchanged when the objects are equal.
 */
package com.bratavex.features.main.lessons.common

import androidx.recyclerview.widget.DiffUtil
import com.bratavex.data.entities.LevelsThemes

class LessonDiffUtilCallback : DiffUtil.ItemCallback<LevelsThemes>() {
    override fun areItemsTheSame(oldItem: LevelsThemes, newItem: LevelsThemes) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: LevelsThemes, newItem: LevelsThemes) = oldItem == newItem
}
