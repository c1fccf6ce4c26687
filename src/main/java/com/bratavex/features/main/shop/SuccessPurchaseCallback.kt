/*
 * Declares a one-method, no-argument callback for signalling a successful purchase.
 */
package com.bratavex.features.main.shop

interface SuccessPurchaseCallback {
	fun onSuccessPurchase()
}
