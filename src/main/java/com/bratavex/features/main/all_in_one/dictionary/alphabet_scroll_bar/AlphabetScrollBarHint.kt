/*
 * Shows the chosen letter as a hint near a screen Y coordinate.
 */
package com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar

interface AlphabetScrollBarHint {

	fun show(letter: String, globalY: Int)

}
