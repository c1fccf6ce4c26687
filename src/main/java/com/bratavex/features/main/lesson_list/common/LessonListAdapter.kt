/*
 * Shows a list of LessonResult rows, inflating one MainTheoryItemBinding per row and leaving all
 * styling and click wiring to LessonListViewHolder. The theory and drop-down flags given at
 * construction are the same for every row, but the holder only acts on them for the row at adapter
 * position 0.
 */
package com.bratavex.features.main.lesson_list.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.bratavex.core.base.presentation.callback.LessonListCallback
import com.bratavex.databinding.MainTheoryItemBinding
import com.bratavex.features.main.lesson_list.navigator.OnButtonClickListener

class LessonListAdapter(
    private val callback: LessonListCallback,
    private val isTheoryVisible: Boolean,
    private val isDropDownVisible: Boolean,
    private val clickListener: OnButtonClickListener
) :
    ListAdapter<LessonResult, LessonListViewHolder>(LessonListDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonListViewHolder {
        val binding = MainTheoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonListViewHolder(binding,callback)
    }

    override fun onBindViewHolder(holder: LessonListViewHolder, position: Int) {
        val item = currentList[position]
        holder.setupUi(item, position, isTheoryVisible, isDropDownVisible, clickListener)
        // The counter comes from the item's own position field plus one, not from the adapter
        // position: an item whose position is 4 shows "5".
        holder.setLessonsNumber(item.position+1)
    }

}
