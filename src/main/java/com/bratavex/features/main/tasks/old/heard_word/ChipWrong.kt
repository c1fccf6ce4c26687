/*
 * Chip state pairing the wrong-answer chip style with standard text.
 */
package com.bratavex.features.main.tasks.old.heard_word

import com.bratavex.R

object ChipWrong : ChipState(R.style.WrongAnswerChip, R.style.ChipText)
