/*
 * Maps stored navigation strings to enum states, defaulting to DEFAULT.
 */
package com.bratavex.domain.enums

enum class ENavigateState(val value: String) {
    SKIP_INTRO("skip_intro"),
    GO_TO_MAIN_SCREEN("go_to_main_screen"),
    DEFAULT("intro");

    companion object {
        /**
         * Null or unmatched input, including "intro", falls back to DEFAULT instead of throwing.
         */
        fun valueOf(value: String?): ENavigateState {
            return when(value) {
                "skip_intro" -> SKIP_INTRO
                "go_to_main_screen" -> GO_TO_MAIN_SCREEN
                else -> DEFAULT
            }
        }
    }
}
