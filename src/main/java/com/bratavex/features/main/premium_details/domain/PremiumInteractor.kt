/*
 * Serves the premium screen by passing offer loading to the repository and purchase requests to
 * BillingManager. Callers run the returned launchers with an Activity.
 */
package com.bratavex.features.main.premium_details.domain

import android.app.Activity

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.entities.Premium
import com.bratavex.data.managers.BillingManager

import kotlinx.coroutines.flow.Flow

class PremiumInteractor(
    private val repository: PremiumRepository,
    private val billingManager: BillingManager
) {

    suspend fun getPremium(): Flow<ResponseResult<List<Premium>>> {
        return repository.getPremium()
    }

    /**
     * A null result means no launcher was provided; otherwise invoke it with an Activity.
     */
    suspend fun buyMonthPremium(): ((Activity) -> Unit)? {
        return billingManager.getBuyMonthPremiumLauncher()
    }

    suspend fun buyYearPremium(): ((Activity) -> Unit)? {
        return billingManager.getBuyYearPremiumLauncher()
    }

    /**
     * Replaces the manager's single purchase listener.
     */
    fun setOnPurchaseListener(newOnPurchaseListener: BillingManager.OnPurchaseListener) {
        billingManager.onPurchaseListener = newOnPurchaseListener
    }
}
