/*
 * Gives the letter that a list item starts with, used for highlighting.
 */
package com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar

interface AlphabetViewHolder {

	val firstCapitalLetter: String
}
