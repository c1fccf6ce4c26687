/*
 * Chip state pairing the selected chip style with white text.
 */
package com.bratavex.features.main.tasks.old.heard_word

import com.bratavex.R

object ChipSelected : ChipState(R.style.SelectedChip, R.style.ChipTextWhite)
