/*
 * A LinearLayoutManager, horizontal by default, whose scrolling on each axis is switched by two
 * mutable flags, both off until set.
 */
package com.bratavex.core.base.presentation.layoutManagers

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChangeScrollStateLayoutManager(
    context: Context,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Read on every canScroll call, so a change applies without rebuilding the manager.
     */
    var canVerticallyScroll: Boolean = false
    var canHorizontallyScroll: Boolean = false

    override fun canScrollVertically(): Boolean = canVerticallyScroll
    override fun canScrollHorizontally(): Boolean = canHorizontallyScroll

}
