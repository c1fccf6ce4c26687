/*
 * Exposes one callback that takes a selection flag and an answer item id.
 */
package com.bratavex.features.main.final_test

interface CallbackForSingleTypes {
    val onClickSingleType: (isSelected: Boolean, answerItemId: Int) -> Unit
}
