/*
 * Applies a ChipState to a Chip by setting its text appearance and rebuilding its drawable from
 * the style.
 */
package com.bratavex.features.main.tasks.old.heard_word

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

fun Chip.setState(state: ChipState) {
    setTextAppearanceResource(state.textStyle)
    setChipDrawable(ChipDrawable.createFromAttributes(context, null, state.styleRes, state.styleRes))
}
