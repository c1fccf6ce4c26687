/*
 * Contract for a callback taking a flag and a list of integers.
 */
package com.bratavex.features.main.exam_level.common

interface CallbackForPluralType {
    val onClickPluralType: (Boolean, List<Int>) -> Unit
}
