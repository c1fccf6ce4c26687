/*
 * Turns Play Billing results into the app's types: both success checks compare the response code
 * with OK, and a product result becomes either its list of details or a ResponseResult.Error
 * carrying the billing debug message.
 */
package com.bratavex.data.managers

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.bratavex.core.base.data.network.ResponseResult

internal fun BillingResult.isSuccess(): Boolean = responseCode == BillingClient.BillingResponseCode.OK

internal fun ProductDetailsResult.isSuccess(): Boolean = billingResult.responseCode == BillingClient.BillingResponseCode.OK

/**
 * A null product list becomes an empty list, so callers never receive null.
 */
internal fun ProductDetailsResult.mapToDetailsList(): List<ProductDetails> = productDetailsList ?: emptyList()

internal fun ProductDetailsResult.mapToError(): ResponseResult.Error =
    ResponseResult.Error(
        this.billingResult.debugMessage,
    )
