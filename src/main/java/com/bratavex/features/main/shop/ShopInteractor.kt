/*
 * Hands a purchase listener to the billing manager, replacing any listener it held before.
 */
package com.bratavex.features.main.shop

import com.bratavex.data.managers.BillingManager

class ShopInteractor(private val billingManager: BillingManager) {

	fun setOnPurchaseListener(newOnPurchaseListener: BillingManager.OnPurchaseListener) {
		billingManager.onPurchaseListener = newOnPurchaseListener
	}

}
