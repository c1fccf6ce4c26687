/*
 * Builds ShopViewModel from a DirectDI by resolving eight shop use cases and one ShopInteractor in
 * constructor order. These cover the catalog, buying hearts and freezing, store purchases, product
 * fetching, the leaves launcher and confirming watched ads. Each is looked up by type on every
 * invoke, so its binding decides how long it lives.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.BuyFiveHeartsUseCase
import com.bratavex.domain.usecase.shop.BuyFreezingUseCase
import com.bratavex.domain.usecase.shop.BuyOneHeartUseCase
import com.bratavex.domain.usecase.shop.ConfirmThatUserWatchedAdsUseCase
import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import com.bratavex.domain.usecase.shop.GetBuy500LeavesLauncherUseCase
import com.bratavex.domain.usecase.shop.GetShopCatalogUseCase
import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import com.bratavex.features.main.shop.ShopInteractor

import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object ShopViewModelProvider : (DirectDI) -> com.bratavex.features.main.shop.ShopViewModel {
    /**
     * The arguments are positional but each has an explicit type, so if the constructor is
     * reordered the build fails instead of passing the wrong use case.
     */
    override fun invoke(di: DirectDI): com.bratavex.features.main.shop.ShopViewModel =
        com.bratavex.features.main.shop.ShopViewModel(
    di.instance<GetShopCatalogUseCase>(),
    di.instance<BuyOneHeartUseCase>(),
    di.instance<BuyFiveHeartsUseCase>(),
    di.instance<BuyFreezingUseCase>(),
    di.instance<GooglePurchaseUseCase>(),
    di.instance<FetchProductsAvailableForPurchaseUseCase>(),
    di.instance<GetBuy500LeavesLauncherUseCase>(),
    di.instance<ConfirmThatUserWatchedAdsUseCase>(),
    di.instance<ShopInteractor>()
    )
}
