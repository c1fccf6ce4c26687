/*
 * Carries a single flag saying whether a dictionary delete succeeded.
 */
package com.bratavex.data.api.response.dictionary

data class DictionaryDeleteResponse(
    val success: Boolean
)
