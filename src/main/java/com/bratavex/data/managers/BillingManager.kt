/*
 * Declares the in-app purchase contract built on Play Billing types: a connection step, a product
 * fetch published through a StateFlow of ResponseResult, one purchase launcher per product, a
 * purchase handler and a listener for successful purchases.
 */
package com.bratavex.data.managers

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.bratavex.core.base.data.network.ResponseResult
import kotlinx.coroutines.flow.StateFlow

interface BillingManager {

    var onPurchaseListener: OnPurchaseListener?

    val products: StateFlow<ResponseResult<List<ProductDetails>>>

    suspend fun startConnection()

    suspend fun requireAllProducts()

    suspend fun googlePurchase(purchase: Purchase)

    /**
     * Each launcher getter suspends and returns either a function that starts the purchase from
     * the given Activity or null, so callers must check for null before invoking it.
     */
    suspend fun getBuyPremiumLauncher(): ((Activity) -> Unit)?

    suspend fun getBuy500LeavesLauncher(): ((Activity) -> Unit)?

    suspend fun getBuyFiveHeartsLauncher(): ((Activity) -> Unit)?

    suspend fun getBuyMonthPremiumLauncher(): ((Activity) -> Unit)?

    suspend fun getBuyYearPremiumLauncher(): ((Activity) -> Unit)?

    fun interface OnPurchaseListener {
        fun onPurchaseSuccess(purchase: Purchase?)
    }
}
