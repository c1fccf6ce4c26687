/*
 * Declares a callback receiving a selection flag and the entered answer text.
 */
package com.bratavex.features.main.tasks.adapters

interface CallbackForEnteredTypes {
    val onClickEnteredType: (isSelectedItem: Boolean, answerText: String) -> Unit
}
