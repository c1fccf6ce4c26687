/*
 * Returns BillingManager's nullable launcher for 500 leaves, an Activity-taking function; callers
 * must handle null.
 */
package com.bratavex.domain.usecase.shop

import android.app.Activity

import com.bratavex.data.managers.BillingManager

class GetBuy500LeavesLauncherUseCase(
    private val billingManager: BillingManager,
) {
    suspend operator fun invoke(): ((Activity) -> Unit)? = billingManager.getBuy500LeavesLauncher()
}
