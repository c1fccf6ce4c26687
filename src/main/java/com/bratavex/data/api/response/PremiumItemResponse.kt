/*
 * Gson model for one premium entry. All four fields are nullable, so any absent JSON key simply
 * yields null.
 */
package com.bratavex.data.api.response

import com.google.gson.annotations.SerializedName

data class PremiumItemResponse(
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "details") val details: String?,
    @SerializedName(value = "button") val button: String?
)
