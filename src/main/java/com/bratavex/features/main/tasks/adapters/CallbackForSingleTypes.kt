/*
 * Declares a callback receiving a selection flag and one answer id.
 */
package com.bratavex.features.main.tasks.adapters

interface CallbackForSingleTypes {
    val onClickSingleType: (isSelectedItem: Boolean, answerId: Int) -> Unit
}
