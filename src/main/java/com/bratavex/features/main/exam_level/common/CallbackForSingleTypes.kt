/*
 * Contract for a callback taking a flag and one integer, implemented by both adapters.
 */
package com.bratavex.features.main.exam_level.common

interface CallbackForSingleTypes {
    val onClickSingleType: (Boolean, Int) -> Unit
}
