/*
 * Purchase result; Gson reads success, message and data by their property names.
 */
package com.bratavex.data.api.response.shop

data class ShopPurchaseResponse(
    val success: Boolean,
    val message: String,
    val data: Data
)
