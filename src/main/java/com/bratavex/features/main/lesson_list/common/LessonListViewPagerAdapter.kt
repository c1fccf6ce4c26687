/*
 * Pages groups of lessons: each page is a List<LessonResult> bound by its own
 * LessonListViewPagerViewHolder. The theory flags are passed to every holder at creation. Each
 * bind receives the page index and the total page count, so the holder can tell the first, second
 * and single-page cases apart.
 */
package com.bratavex.features.main.lesson_list.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.bratavex.core.base.presentation.callback.LessonListCallback
import com.bratavex.databinding.FragmentLessonListViewPagerBinding
import com.bratavex.features.main.lesson_list.navigator.OnButtonClickListener

class LessonListViewPagerAdapter(
    private val callback: LessonListCallback,
    private val isPassed: Boolean,
    private val clickListener: OnButtonClickListener,
    private val isOnlyTheoryPassed: Boolean,
    private val isOnlyTheoryNotPassed: Boolean
) : ListAdapter<List<LessonResult>, LessonListViewPagerViewHolder>(LessonListViewPagerDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonListViewPagerViewHolder {
        val binding = FragmentLessonListViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonListViewPagerViewHolder(binding, callback, clickListener, isOnlyTheoryPassed, isOnlyTheoryNotPassed)
    }

    override fun onBindViewHolder(holder: LessonListViewPagerViewHolder, position: Int) {
        val lessonList = currentList[position]
        // The total page count is passed along; when there is exactly one page, the holder always
        // asks for the theory block on that page's first row.
        holder.bind(lessonList, position, isPassed, currentList.size)
    }
}
