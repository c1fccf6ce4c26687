/*
 * Holds the message of a dictionary error, which may be null.
 */
package com.bratavex.data.api.response.dictionary

data class DictionaryError(
    val message: String?
)
