/*
 * Contract for laying out chips from a list of entries, wiring their listeners and checking the
 * answer.
 */
package com.bratavex.features.main.tasks.old.heard_word

interface IChipDragHelper {
    fun setupChips(entries: List<Any>)
    fun checkAnswer(): Boolean
    fun setupListeners()
}
