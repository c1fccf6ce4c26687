/*
 * Wraps the price payload that Gson reads from the JSON key "data".
 */
package com.bratavex.data.api.response.shop

import com.google.gson.annotations.SerializedName

data class PricesResponse(

    @SerializedName("data")
    val data: PricesResponseData
)
