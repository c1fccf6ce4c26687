/*
 * Shows a list of LevelsThemes as lesson rows, diffing each submitted list with
 * LessonDiffUtilCallback; every LessonViewHolder it creates gets its own inflated
 * ItemLessonBinding and the same callback.
 */
package com.bratavex.features.main.lessons.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bratavex.core.base.presentation.callback.LessonCallback
import com.bratavex.data.entities.LevelsThemes
import com.bratavex.databinding.ItemLessonBinding

class LessonAdapter(private val callback: LessonCallback) :
    ListAdapter<LevelsThemes, LessonViewHolder>(LessonDiffUtilCallback()) {

    /**
     * The attach flag is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder =
        LessonViewHolder(
            ItemLessonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callback
        )

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

}
