/*
 * One selectable answer option, pairing a numeric id with its text.
 */
package com.bratavex.data.api.response.lessons

data class OptionLesson(
    val id: Int,
    val answer: String
)
