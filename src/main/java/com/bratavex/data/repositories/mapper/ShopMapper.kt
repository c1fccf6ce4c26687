/*
 * Converts a shop response into a ShopList, mapping each item in order into a Shop whose title,
 * description and button text default to empty strings when absent.
 */
package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.ShopItemResponse
import com.bratavex.data.api.response.ShopResponse
import com.bratavex.domain.entity.Shop
import com.bratavex.domain.entity.ShopList

fun ShopResponse.toModel(): ShopList {
    return ShopList(
        shopList = this.shopList.map {
            it.toModel()
        }
    )
}

fun ShopItemResponse.toModel(): Shop {
    return Shop(
        id = 1,
        title = this.title ?: "",
        description = this.description ?: "",
        image = 1,
        buttonText = this.buttonText ?: ""
    )
}
