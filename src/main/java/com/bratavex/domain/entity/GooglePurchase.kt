/*
 * Purchase record; quantity defaults to 1 when callers omit it.
 */
package com.bratavex.domain.entity

data class GooglePurchase(
    val orderId: String,
    val orderType: String,
    val quantity: Int = 1,
    val purchaseTime: Long,
)
