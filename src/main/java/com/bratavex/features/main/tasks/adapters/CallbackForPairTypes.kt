/*
 * Declares a callback receiving a selection flag and nested lists of answer ids.
 */
package com.bratavex.features.main.tasks.adapters

interface CallbackForPairTypes {
    val onClickPairType: (isSelectedItem: Boolean, answerId: List<List<Int>>) -> Unit
}
