/*
 * Hands a Play Billing Purchase to BillingManager.googlePurchase and returns Unit, so any outcome
 * must be observed elsewhere.
 */
package com.bratavex.domain.usecase.shop

import com.android.billingclient.api.Purchase
import com.bratavex.data.managers.BillingManager

class GooglePurchaseUseCase(
    private val billingManager: BillingManager,
) {
    suspend operator fun invoke(purchase: Purchase) {
        billingManager.googlePurchase(purchase)
    }
}
