/*
 * Lists the lesson task kinds, each with a string type key and an integer position.
 */
package com.bratavex.features.main.tasks.adapters

enum class LessonTypeEnum(val type: String, val position: Int) {
    SINGLE("single", 0),
    PLURAl("plural", 1),
    PAIR("pairs", 2),
    IMAGES("images", 3),
    AUDIO("audio", 4),
    LISTEN("listen", 5),
    CHOOSE_TRANSLATION("translate", 6),
    TRANSLATE("translateImage", 7),
    FINAL("final", 8);

    companion object {
        /**
         * Maps each number from 0 to 8 to the constant with that position; any other value throws
         * NullPointerException.
         */
        fun valueOf(value: Int): LessonTypeEnum {
            return when (value) {
                0 -> SINGLE
                1 -> PLURAl
                2 -> PAIR
                3 -> IMAGES
                4 -> AUDIO
                5 -> LISTEN
                6 -> CHOOSE_TRANSLATION
                7 -> TRANSLATE
                8 -> FINAL
                else -> throw NullPointerException("Unresolved type")
            }
        }
    }
}
