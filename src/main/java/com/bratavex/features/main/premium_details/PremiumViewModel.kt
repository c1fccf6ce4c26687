/*
 * Feeds the premium screen with store-priced offers and with purchase actions that need an
 * Activity to run. fetchPremium keeps collecting the interactor's offers combined with the
 * available store products, and rebuilds the list whenever either source emits. A buy call
 * publishes an action through buyAction. The screen runs that action, then calls updateAction to
 * clear it. Store purchases are handed on through googlePurchase.
 */
package com.bratavex.features.main.premium_details

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bratavex.core.base.data.network.data
import com.bratavex.core.base.data.network.isSuccess
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.entities.Premium
import com.bratavex.data.managers.BillingManager
import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import com.bratavex.features.main.premium_details.domain.PremiumInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PremiumViewModel(
    private val premiumInteractor: PremiumInteractor,
    private val googlePurchaseUseCase: GooglePurchaseUseCase,
    private val fetchAvailableProducts: FetchProductsAvailableForPurchaseUseCase
) : BaseViewModel() {

    /**
     * Starts empty, and becomes empty again whenever either source reports a failure.
     */
    private val _premiumOffers = MutableStateFlow<List<Premium>>(emptyList())
    val premiumOffers = _premiumOffers.asStateFlow()

    private val _buyAction = MutableStateFlow<((Activity) -> Unit)?>(null)
    /**
     * Null means no purchase is pending; it is filtered out so collectors only receive an action
     * to run.
     */
    val buyAction = _buyAction.asStateFlow().filterNotNull()

    fun fetchPremium() {
        viewModelScope.launch {
            combine(
                premiumInteractor.getPremium(),
                fetchAvailableProducts()
            ) { premiumOffers, productsDetail ->
                mutableListOf<Premium>().apply {
                    // Both results must succeed; otherwise an empty list is emitted and replaces
                    // any earlier offers.
                    if (productsDetail.isSuccess && premiumOffers.isSuccess) {
                        // Each subscription offer is matched with the premium at the same position
                        productsDetail.data().firstOrNull { productDetail ->
                            productDetail.productType == BillingClient.ProductType.SUBS
                        }?.subscriptionOfferDetails?.forEachIndexed { index, offer ->
                            add(
                                index = index,
                                element = premiumOffers.data()[index]
                                    .apply {
                                        // This mutates the premium object itself. The price is the
                                        // first pricing phase's text, or empty if the offer has no
                                        // phases; for example, offer 1 prices
                                        // premiumOffers.data()[1].
                                        formattedPrice = offer
                                            .pricingPhases
                                            .pricingPhaseList
                                            .firstOrNull()?.formattedPrice.orEmpty()
                                    }
                            )
                        }
                    }
                }
            }.collect {
                _premiumOffers.value = it
            }
        }
    }

    fun buyMonthPremium() {
        viewModelScope.launch {
            _buyAction.value = premiumInteractor.buyMonthPremium()
        }
    }

    fun buyYearPremium() {
        viewModelScope.launch {
            _buyAction.value = premiumInteractor.buyYearPremium()
        }
    }

    fun updateAction() {
        // Clearing lets a later, identical action be emitted again, because a StateFlow drops any
        // value equal to its current one.
        _buyAction.value = null
    }

    fun setOnPurchaseListener(newOnPurchaseListener: BillingManager.OnPurchaseListener) {
        premiumInteractor.setOnPurchaseListener(newOnPurchaseListener)
    }

    fun googlePurchase(purchase: Purchase) {
        viewModelScope.launch {
            // This runs in viewModelScope, so it is cancelled if the view model is cleared, and
            // its result is not used.
            googlePurchaseUseCase(purchase)
        }
    }
}
