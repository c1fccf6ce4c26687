/*
 * Contract that lets the scroll bar find a letter's first item position and learn which capital
 * letters the list holds.
 */
package com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar

interface AlphabetListAdapter {

	fun getItemPositionByCapitalLetter(capitalLetter: String): Int
	var listItemsChangedListener: (letters: Set<String>) -> Unit
	val capitalLetters: Set<String>

}
