/*
 * Sealed base for chip looks: a chip style plus a text appearance.
 */
package com.bratavex.features.main.tasks.old.heard_word

sealed class ChipState(val styleRes: Int, val textStyle: Int)
