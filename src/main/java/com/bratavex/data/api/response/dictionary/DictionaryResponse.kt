/*
 * Wraps a single string payload read from the JSON key data.
 */
package com.bratavex.data.api.response.dictionary

import com.google.gson.annotations.SerializedName

data class DictionaryResponse(
    @SerializedName("data")
    val data: String
)
