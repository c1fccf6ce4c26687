/*
 * Binds one page of lessons. It wires the theory button, derives page-level visibility flags from
 * the page index and the page count, and then builds a new LessonListAdapter and vertical
 * LinearLayoutManager for the page's lessons on every bind. It also swaps in a single
 * OverlapDecoration whose extra spacing targets the first final lesson.
 */
package com.bratavex.features.main.lesson_list.common

import android.app.Application
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratavex.R
import com.bratavex.core.base.presentation.callback.LessonListCallback
import com.bratavex.databinding.FragmentLessonListViewPagerBinding
import com.bratavex.features.main.lesson_list.navigator.OnButtonClickListener

class LessonListViewPagerViewHolder(
    private val binding: FragmentLessonListViewPagerBinding,
    private val callback: LessonListCallback,
    private val clickListener: OnButtonClickListener,
    private var isOnlyTheoryPassed: Boolean,
    private var isOnlyTheoryNotPassed: Boolean,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(list: List<LessonResult>, position: Int, isTheoryPassed: Boolean, pageAmount: Int) = with(binding) {

            theory.goToTheoryBtn.setOnClickListener {
                clickListener.onButtonClickListener()
            }
            // These locals shadow the constructor flags: the passed flag counts only on page 0,
            // and the not-passed flag only on page 1.
            val isOnlyTheoryPassed = isOnlyTheoryPassed && position == START_POSITION
            val isOnlyTheoryNotPassed = isOnlyTheoryNotPassed && position == END_POSITION
            // With two pages and isTheoryPassed true, this is true on page 0 and false on page 1;
            // with isTheoryPassed false it is the reverse. The row adapter then shows it only on
            // row 0.
            val isTheoryVisible =
                (pageAmount == ONE_PAGE) || (position == END_POSITION && !isTheoryPassed) || (position == START_POSITION && isTheoryPassed)
            // The row-level drop-down is requested only on the page at index 1.
            val isDropDownVisible = position == END_POSITION

            binding.theory.root.isVisible = isOnlyTheoryPassed || isOnlyTheoryNotPassed
            binding.ivDropDown.isVisible = isOnlyTheoryNotPassed
            binding.tvSwipeDown.isVisible = isOnlyTheoryNotPassed

            // An empty list hides the lesson list; a holder bound again with lessons shows it again.
            rvLessons.isVisible = list.isNotEmpty()

            val manager = LinearLayoutManager(Application(), RecyclerView.VERTICAL, false)
            val adapter = LessonListAdapter(callback, isTheoryVisible, isDropDownVisible, clickListener)
            adapter.submitList(list)
            // find returns the first final lesson or null, and indexOf(null) gives -1. For
            // example, final lessons at indexes 3 and 5 give 3, and a page with no final lesson
            // gives -1.
            val firstFinishedPosition = list.indexOf(list.find { it.isFinal })
            rvLessons.apply {
                layoutManager = manager
                this.adapter = adapter
                // Removing the old decoration first keeps just one on the list, so rebinding does
                // not stack offsets.
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(
                    OverlapDecoration(
                        bottom = context.resources.getDimensionPixelSize(R.dimen.spacing_negative_24),
                        marginBottomOnPositionIndex = firstFinishedPosition
                    )
                )
            }
    }

    /**
     * END_POSITION is 1, so "end" means the second page; pages after that match neither constant.
     */
    private companion object {
        const val ONE_PAGE = 1
        const val START_POSITION = 0
        const val END_POSITION = 1
    }
}
