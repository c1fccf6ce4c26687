/*
 * Wraps the themes payload, which Gson reads from the JSON key data.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class ThemesResponse(
    @SerializedName("data") val data: ThemesDataResponse
)
