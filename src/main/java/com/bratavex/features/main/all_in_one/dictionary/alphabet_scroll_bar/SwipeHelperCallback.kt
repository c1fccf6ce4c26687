/*
 * Turns horizontal swipes into scrollX offsets of SwipeItem views, keeping each offset between 0
 * and the item's swipeLimit. The threshold and escape velocity are infinite, so a swipe never
 * completes and items stay in the list. onChildDraw routes each frame by translationX and
 * isCurrentlyActive. It records the base scroll at zero translation, sets offset to base minus
 * translation while dragging, and scales the offset down in step with translation after release.
 * When a different item starts dragging, the previous one is queued and collapsed. clearView snaps
 * out-of-range offsets back into range.
 */
package com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import java.util.Queue

class SwipeHelperCallback : ItemTouchHelper.Callback() {

	/**
	 * Captured on the first released frame and used as the base of the return animation.
	 */
	private var initXWhenInActive = 0f
	private var currentSwipeWhenInActive = 0
	private var firstInActive = false
	private var swipeLimit = 0
	/**
	 * ScrollX at the last zero-translation frame, the base for drag offsets.
	 */
	private var currentItemSwipe = 0
	/**
	 * Stored here because the collapse code gets no RecyclerView argument.
	 */
	private var attachedRecyclerView: RecyclerView? = null
	private var currentSwipingItemPosition: Int = RecyclerView.NO_POSITION
	/**
	 * Rejects positions already queued, so each item is collapsed once per drain.
	 */
	private val itemsPositionQueue: Queue<Int> = object : LinkedList<Int>() {
		override fun add(element: Int): Boolean {
			return when (contains(element)) {
				true -> false
				else -> super.add(element)
			}
		}
	}

	override fun getMovementFlags(
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder
	): Int {
		this.attachedRecyclerView = recyclerView
		// Drag flags are zero, so only left and right swipes are enabled.
		return makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
	}

	override fun onMove(
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder,
		target: RecyclerView.ViewHolder
	) = true

	override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

	/**
	 * An infinite threshold means the helper never counts a swipe as done, which is why onSwiped
	 * is empty.
	 */
	override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = Float.MAX_VALUE

	override fun getSwipeEscapeVelocity(defaultValue: Float) = Float.MAX_VALUE

	@Synchronized
	private fun scrollItemsToDefaultState() {
		while (!itemsPositionQueue.isEmpty()) {
			when (val itemPosition = itemsPositionQueue.poll()) {
				null -> return
				else -> getScrollableItemBy(itemPosition)?.let(::animateItemCollapsing)
			}
		}
	}

	private fun animateItemCollapsing(item: SwipeItem) {
		item.scrollTo(COLLAPSED_SCROLL_POSITION)
	}

	override fun onChildDraw(
		c: Canvas,
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder,
		translationX: Float,
		dY: Float,
		actionState: Int,
		isCurrentlyActive: Boolean
	) {
		// super is never called, so the view is not translated. Only its scrollX changes.
		if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
		viewHolder as? SwipeItem ?: return
		val currentPosition = viewHolder.absoluteAdapterPosition
		val scrollableItem = viewHolder as SwipeItem
		swipeLimit = scrollableItem.swipeLimit
		when {
			// Zero translation occurs at gesture start and when the return animation ends. It arms
			// capture of the next release frame.
			translationX == 0f -> onScrolledToStart(scrollableItem = scrollableItem)
			isCurrentlyActive -> onUserScroll(currentPosition, scrollableItem, translationX)
			else -> onNoUserInteraction(scrollableItem, translationX)
		}
	}

	override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
		super.clearView(recyclerView, viewHolder)
		if (viewHolder is SwipeItem) {
			when {
				// Uses the swipeLimit of the item drawn last.
				viewHolder.itemView.scrollX > swipeLimit -> (viewHolder as SwipeItem).scrollTo(swipeLimit)
				viewHolder.itemView.scrollX < COLLAPSED_SCROLL_POSITION -> (viewHolder as SwipeItem).scrollTo(
					COLLAPSED_SCROLL_POSITION
				)
			}
		}
	}

	private fun onScrolledToStart(scrollableItem: SwipeItem) {
		currentItemSwipe = scrollableItem.view.scrollX
		firstInActive = true
	}

	private fun onUserScroll(
		currentPosition: Int,
		scrollableItem: SwipeItem,
		translationX: Float
	) {
		if (!isCurrentItem(itemPosition = currentPosition)) {
			onNewScrollingItem(currentPosition)
		}
		// Base 0 with translation -150 gives 150, clamped to a limit of 120. Translation +50 gives
		// -50, which becomes 0.
		val factorScroll = currentItemSwipe - translationX.toInt()
		val newOffset = when {
			factorScroll > swipeLimit -> swipeLimit
			factorScroll < 0 -> COLLAPSED_SCROLL_POSITION
			else -> factorScroll
		}
		scrollableItem.scrollTo(newOffset)
	}

	private fun onNewScrollingItem(position: Int) {
		// Queues the previous item (duplicates ignored) and collapses every queued one.
		itemsPositionQueue.add(currentSwipingItemPosition)
		currentSwipingItemPosition = position
		scrollItemsToDefaultState()
	}

	private fun onNoUserInteraction(scrollableItem: SwipeItem, translationX: Float) {
		if (firstInActive) {
			firstInActive = false
			// For example, scrollX 80 at translation -100 becomes 40 at -50 and 0 at 0.
			currentSwipeWhenInActive = scrollableItem.view.scrollX
			initXWhenInActive = translationX
		}
		doScrollStepToDefaultPosition(scrollableItem, translationX)
	}

	private fun doScrollStepToDefaultPosition(scrollableItem: SwipeItem, translationX: Float) {
		// An item already at swipeLimit is left open.
		if (scrollableItem.view.scrollX < swipeLimit) {
			scrollableItem.scrollTo((currentSwipeWhenInActive * translationX / initXWhenInActive).toInt())
		}
	}

	private fun isCurrentItem(itemPosition: Int) = itemPosition == currentSwipingItemPosition

	private fun getScrollableItemBy(position: Int): SwipeItem? {
		return attachedRecyclerView?.findViewHolderForAdapterPosition(position) as? SwipeItem
	}

	companion object {

		/**
		 * Offset with no horizontal scroll, meaning the item is fully closed.
		 */
		@Deprecated("")
		const val COLLAPSED_SCROLL_POSITION = 0

		@Deprecated("")
		const val DEFAULT_SCROLL_X_POSITION = -1
	}
}
