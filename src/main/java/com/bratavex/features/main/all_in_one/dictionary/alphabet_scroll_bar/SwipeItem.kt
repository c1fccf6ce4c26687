/*
 * An item that swipes by scrolling its view horizontally, up to swipeLimit.
 */
package com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar

import android.view.View

interface SwipeItem {

	val view: View
	val swipeLimit: Int

	fun scrollTo(offset: Int) {
		view.scrollTo(offset, 0)
	}
}
