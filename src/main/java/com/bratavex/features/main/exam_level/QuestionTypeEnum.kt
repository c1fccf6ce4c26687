/*
 * Pairs each question kind with a string key and a numeric position. The companion valueOf maps
 * positions 0 to 4 back to their constants and throws NullPointerException for any other number.
 */
package com.bratavex.features.main.exam_level

enum class QuestionTypeEnum(val type: String, val position: Int) {
    SINGLE("single", 0),
    PLURAl("plural", 1),
    PAIR("pairs", 2),
    IMAGES("images", 3),
    AUDIO("audio", 4);

    companion object {
        fun valueOf(value: Int): QuestionTypeEnum {
            return when (value) {
                0 -> SINGLE
                1 -> PLURAl
                2 -> PAIR
                3 -> IMAGES
                4 -> AUDIO
                else -> throw NullPointerException("Unresolved type")
            }
        }
    }
}
