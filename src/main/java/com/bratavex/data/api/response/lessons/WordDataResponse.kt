/*
 * Describes one word entry, with its numeric id, the word and its translation, all declared
 * non-null.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class WordDataResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("word") val word: String,
    @SerializedName("translation") val translation: String
)
