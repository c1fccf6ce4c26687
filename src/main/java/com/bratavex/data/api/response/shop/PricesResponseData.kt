/*
 * Pairs the premium flag with the shop prices inside the price response's data object.
 */
package com.bratavex.data.api.response.shop

import com.google.gson.annotations.SerializedName

data class PricesResponseData(

    @SerializedName("premium")
    val isPremium: Boolean,

    @SerializedName("prices")
    val prices: Prices
)
