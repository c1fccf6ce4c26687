/*
 * Gson model for one shop entry. Every field is nullable, so missing keys come through as null,
 * and the image key is parsed as an integer.
 */
package com.bratavex.data.api.response

import com.google.gson.annotations.SerializedName

data class ShopItemResponse(
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "image") val image: Int?,
    @SerializedName(value = "button_text") val buttonText: String?
)
