/*
 * Chip state pairing the empty chip style with transparent text.
 */
package com.bratavex.features.main.tasks.old.heard_word

import com.bratavex.R

object ChipEmpty : ChipState(R.style.EmptyChip, R.style.ChipTextTransparent)
