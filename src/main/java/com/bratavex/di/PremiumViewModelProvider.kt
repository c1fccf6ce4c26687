package com.bratavex.di

import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import com.bratavex.features.main.premium_details.PremiumViewModel
import com.bratavex.features.main.premium_details.domain.PremiumInteractor
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object PremiumViewModelProvider : (DirectDI) -> PremiumViewModel {
    override fun invoke(bindProvider: DirectDI): PremiumViewModel {
        // The FetchProductsAvailableForPurchaseUseCase binding feeds
        // fetchAvailableProducts. Resolution goes by type, so the parameter name
        // does not change which binding is used.
        return PremiumViewModel(
            premiumInteractor = bindProvider.instance<PremiumInteractor>(),
            googlePurchaseUseCase = bindProvider.instance<GooglePurchaseUseCase>(),
            fetchAvailableProducts = bindProvider.instance<FetchProductsAvailableForPurchaseUseCase>()
        )
    }
}
