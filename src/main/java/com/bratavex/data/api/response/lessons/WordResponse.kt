/*
 * Wraps the list of word entries, which Gson reads from the JSON key data.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class WordResponse(
    @SerializedName("data") val data: List<WordDataResponse>
)
