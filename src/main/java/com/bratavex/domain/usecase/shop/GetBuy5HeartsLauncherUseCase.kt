/*
 * Returns BillingManager.getBuyFiveHeartsLauncher's result: a function taking an Activity, or
 * null, which callers must check.
 */
package com.bratavex.domain.usecase.shop

import android.app.Activity

import com.bratavex.data.managers.BillingManager

class GetBuy5HeartsLauncherUseCase(
    private val billingManager: BillingManager,
) {
    suspend operator fun invoke(): ((Activity) -> Unit)? = billingManager.getBuyFiveHeartsLauncher()
}
