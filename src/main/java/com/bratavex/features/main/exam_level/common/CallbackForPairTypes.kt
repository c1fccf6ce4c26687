/*
 * Contract for a callback taking a flag and nested lists of integers.
 */
package com.bratavex.features.main.exam_level.common

interface CallbackForPairTypes {
    val onClickPairType: (Boolean, List<List<Int>>) -> Unit
}
