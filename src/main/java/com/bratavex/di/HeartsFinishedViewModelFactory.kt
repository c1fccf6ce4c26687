/*
 * Builds the HeartsFinishedViewModel from the Kodein container. Its eight dependencies cover heart
 * purchases, the purchase launcher, Google purchases, product fetching, the shop catalog, and the
 * shop and premium interactors.
 */
package com.bratavex.di

import com.bratavex.features.main.hearts_finished.HeartsFinishedViewModel
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object HeartsFinishedViewModelFactory : (DirectDI) -> HeartsFinishedViewModel {
    /**
     * Each instance() call takes its type from the matching constructor parameter. Two parameters
     * of the same type would get their values from the same binding. All eight must be bound, or
     * the lookup fails at call time.
     */
    override fun invoke(bindProvider: DirectDI): HeartsFinishedViewModel =
        HeartsFinishedViewModel(
            buyFiveHeartUseCase = bindProvider.instance(),
            getBuy5HeartsLauncherUseCase = bindProvider.instance(),
            googlePurchaseUseCase = bindProvider.instance(),
            shopInteractor = bindProvider.instance(),
            fetchProductsAvailableForPurchaseUseCase = bindProvider.instance(),
            fetchAvailableProducts = bindProvider.instance(),
            premiumInteractor = bindProvider.instance(),
            getShopCatalogUseCase = bindProvider.instance(),
        )
}
