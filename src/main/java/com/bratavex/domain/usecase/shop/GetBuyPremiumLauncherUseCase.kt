/*
 * Same shape for premium: yields BillingManager's nullable Activity-taking launcher, which callers
 * must null-check before use.
 */
package com.bratavex.domain.usecase.shop

import android.app.Activity

import com.bratavex.data.managers.BillingManager

class GetBuyPremiumLauncherUseCase(
    private val billingManager: BillingManager,
) {
    suspend operator fun invoke(): ((Activity) -> Unit)? = billingManager.getBuyPremiumLauncher()
}
