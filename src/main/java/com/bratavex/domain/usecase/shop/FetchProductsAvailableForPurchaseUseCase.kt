/*
 * Asks BillingManager to request all products, then hands back its products StateFlow of
 * ProductDetails results.
 */
package com.bratavex.domain.usecase.shop

import com.android.billingclient.api.ProductDetails
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.managers.BillingManager

import kotlinx.coroutines.flow.StateFlow

class FetchProductsAvailableForPurchaseUseCase(
    private val billingManager: BillingManager,
) {
    suspend operator fun invoke(): StateFlow<ResponseResult<List<ProductDetails>>> {
        // Runs on every invoke, so each call requests the products again before the products
        // StateFlow is returned.
        billingManager.requireAllProducts()
        return billingManager.products
    }
}
