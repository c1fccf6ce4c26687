/*
 * Carries an optional error message, which Gson fills from the JSON key message.
 */
package com.bratavex.data.api.response.lessons

data class ThemesError(
    val message: String?
)
