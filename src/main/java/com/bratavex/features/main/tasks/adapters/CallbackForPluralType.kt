/*
 * Declares a callback receiving a selection flag and a list of answer ids.
 */
package com.bratavex.features.main.tasks.adapters

interface CallbackForPluralType {
    val onClickPluralType: (isSelectedItem: Boolean, answerId: List<Int>) -> Unit
}
