/*
 * Chip state pairing the right-answer chip style with standard text.
 */
package com.bratavex.features.main.tasks.old.heard_word

import com.bratavex.R

object ChipRight : ChipState(R.style.RightAnswerChip, R.style.ChipText)
