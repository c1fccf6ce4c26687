package com.bratavex.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; isSelected defaults to false for new answers.
 */
@Parcelize
data class Answer(
    val id: Int,
    var text: String,
    var isSelected: Boolean = false
) : Parcelable
