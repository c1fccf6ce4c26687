/*
 * Builds a vertical strip with one TextView per entry of the english_alphabet resource, plus a
 * trailing hint view, and ties it to a RecyclerView. Letters the adapter does not report are drawn
 * as a placeholder that ignores touches. A touch anywhere on the strip is forwarded to the child
 * under the finger. That child highlights its letter, scrolls the list to the letter's first item
 * and asks the hosting context to show a hint. Assigning recycler makes list scrolling highlight
 * the top item's letter and makes adapter changes rebuild the strip.
 */
package com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.R

class AlphabetScrollBarView(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : LinearLayout(context, attrs, defStyle, defStyleRes) {

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context) : this(context, null)

	/**
	 * Full letter list; it always fixes the number and order of slots, whatever letters the
	 * adapter has.
	 */
	private val englishAlphabet = context.resources.getStringArray(R.array.english_alphabet)
	/**
	 * Declared above init because Kotlin runs initializers in text order and init already fills
	 * it. Every missing letter maps to the same placeholder key, so that key keeps only the last
	 * placeholder view.
	 */
	private val views = hashMapOf<String, TextView>()
	/**
	 * The adapter is read only at assignment, so it must already be attached when this is set.
	 * Touch scrolling expects it to be an AlphabetListAdapter and the layout manager to be a
	 * LinearLayoutManager.
	 */
	var recycler: RecyclerView? = null
		set(value) {
			field = value
			field?.addOnScrollListener(scrollListener)
			(field?.adapter as? AlphabetListAdapter)?.listItemsChangedListener = ::addItems
		}

	init {
		// Before any recycler is attached, every letter is shown as present.
		addItems(englishAlphabet.toSet())
	}

	private val scrollListener = object : RecyclerView.OnScrollListener() {

		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			if (recyclerView.childCount == 0) {
				return
			}
			// While the list can still scroll up, the child at the top-left corner is the first
			// visible one. At the very top, the first child is used. If no child sits at that
			// corner, nothing is highlighted. Item holders must implement AlphabetViewHolder.
			val firstVisibleItemView = if (recyclerView.canScrollVertically(-1)) {
				recyclerView.findChildViewUnder(0f, 0f)
			} else {
				recyclerView[0]
			}
			(firstVisibleItemView?.let { recyclerView.getChildViewHolder(it) as AlphabetViewHolder })
				?.firstCapitalLetter?.let(::highlightLetterOnAlphabetScrollBar)
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	internal fun addItems(capitalLetters: Set<String>) {
		// Rebuilds from scratch, so each call replaces all slots and the hint view.
		removeAllViews()
		setOnTouchListener { _, event -> dispatchTouchEventOnChildren(event) }
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// For example, with capitalLetters {A, C}, the slots read A . C . . and so on, one for
		// each alphabet entry.
		englishAlphabet
			.map { if (it !in capitalLetters) SYMBOL_FOR_MISSING_LETTER else it }
			.forEach { letter ->
				createItem(inflater, letter).also {
					views[letter] = it
					addView(it)
				}
			}
		// The hint view is appended last and gets no touch listener.
		addView(inflater.inflate(R.layout.layout_alphabet_scroll_bar_hint, this, false) as TextView)
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun createItem(inflater: LayoutInflater, letter: String) = (inflater.inflate(R.layout.item_alphabet_scroll_bar, this, false) as TextView)
		.also {
			it.text = letter
			// Returning false leaves the event unconsumed. The hint Y comes from the whole bar,
			// not from this letter's position.
			it.setOnTouchListener { _, _ ->
				highlightLetterOnAlphabetScrollBar(letter)
				scrollByCapitalLetter(letter)
				showAlphabetScrollBarHint(letter, globalY)
				false
			}
		}

	// Forwards the touch to every child lying under the touch point, so dragging along the bar selects letters
	private fun dispatchTouchEventOnChildren(event: MotionEvent): Boolean {
		children.forEach { if (it.isEventInViewArea(event)) it.dispatchTouchEvent(event) }
		// Returning true keeps the strip receiving the move events of the same gesture.
		return true
	}

	/**
	 * Only vertical bounds are compared. The child's y is its top inside the bar, and event.y is
	 * in the bar's coordinates. A child at y=40 with height 20 takes 40..60. Both ends are
	 * inclusive, so a point on a border reaches two children.
	 */
	private fun View.isEventInViewArea(event: MotionEvent) = y <= event.y && event.y <= y + height

	private fun highlightLetterOnAlphabetScrollBar(letter: String) {
		// Touching a placeholder keeps the current highlight.
		if (letter == SYMBOL_FOR_MISSING_LETTER) return
		views.entries.forEach {
			if (it.key == letter) {
				it.value.setTextColor(context.resources.getColor(R.color.color_blue_main))
			} else {
				it.value.setTextColor(context.resources.getColor(R.color.text_color_secondary))
			}
		}
	}

	private fun showAlphabetScrollBarHint(letter: String, globalY: Int) {
		// The hosting context must implement AlphabetScrollBarHint, or the cast throws.
		if (letter == SYMBOL_FOR_MISSING_LETTER) return
		(context as AlphabetScrollBarHint).show(letter, globalY)
	}

	private fun scrollByCapitalLetter(letter: String) {
		val adapter = recycler?.adapter as AlphabetListAdapter
		val layoutManager = recycler?.layoutManager as LinearLayoutManager
		val position = adapter.getItemPositionByCapitalLetter(capitalLetter = letter)
		// If the adapter has no item for the letter, the list is not scrolled.
		if (position == RecyclerView.NO_POSITION) {
			return
		}
		// Offset 0 puts the letter's first item at the top of the list.
		layoutManager.scrollToPositionWithOffset(position, 0)
	}

	private val globalY: Int
		get() {
			val location = IntArray(2)
			getLocationOnScreen(location)
			// Index 1 holds the screen Y. A bar at Y 500 gives 532.
			return location.lastOrNull()?.plus(ALPHABET_SCROLL_BAR_HINT_MARGIN_TOP) ?: -1
		}

	companion object {

		/**
		 * Shown in place of letters the adapter does not report.
		 */
		const val SYMBOL_FOR_MISSING_LETTER = "."
		const val ALPHABET_SCROLL_BAR_HINT_MARGIN_TOP = 32
	}
}
