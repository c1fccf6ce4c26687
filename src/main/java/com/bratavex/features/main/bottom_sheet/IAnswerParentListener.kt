/*
 * Declares the callbacks a parent implements for right and wrong answer presses.
 */
package com.bratavex.features.main.bottom_sheet

interface IAnswerParentListener {
    fun rightAnswerClicked()
    fun wrongAnswerClicked()
}
