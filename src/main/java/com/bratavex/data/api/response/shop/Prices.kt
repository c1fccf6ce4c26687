/*
 * Maps the shop price JSON fields to integer prices for one heart, five hearts and one freeze
 * through Gson.
 */
package com.bratavex.data.api.response.shop

import com.google.gson.annotations.SerializedName

data class Prices(

    @SerializedName("oneHeart")
    val priceForOneHeart: Int,

    @SerializedName("fiveHearts")
    val priceForFiveHearts: Int,

    @SerializedName("oneFreeze")
    val priceForOneFreeze: Int
)
