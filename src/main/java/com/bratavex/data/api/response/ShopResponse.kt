/*
 * Holds a response body that carries a list of shop items.
 */
package com.bratavex.data.api.response

data class ShopResponse(val shopList: List<ShopItemResponse>)
