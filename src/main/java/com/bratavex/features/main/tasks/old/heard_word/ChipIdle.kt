/*
 * Chip state pairing the default chip style with standard chip text.
 */
package com.bratavex.features.main.tasks.old.heard_word

import com.bratavex.R

object ChipIdle : ChipState(R.style.DefaultChip, R.style.ChipText)
