/*
 * Holds the text and image string of a lesson's theory; either may be null.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class TheoryDataResponse(
    @SerializedName("theory") val theory: String?,
    @SerializedName("image") val image: String?
)
