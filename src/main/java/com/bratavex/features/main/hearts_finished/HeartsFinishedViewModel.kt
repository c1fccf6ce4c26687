/*
 * Drives the out-of-hearts screen, which offers five hearts for leaves (in-app currency) or for
 * real money through Google Play billing. On creation it loads the leaves price from the shop
 * catalog and then the formatted store price of the "5_hearts" product, exposing both as state
 * flows. Purchases feed results back through one shared events flow (bottom sheets or a billing
 * launcher) plus two nullable success flags that stay null until a purchase resolves. A money
 * purchase is finished by passing the billing Purchase to googlePurchase after the launcher event
 * has been consumed.
 */
package com.bratavex.features.main.hearts_finished

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.bratavex.R
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.data
import com.bratavex.core.base.data.network.dataOrNull
import com.bratavex.core.base.data.network.isSuccess
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.data.managers.BillingManager
import com.bratavex.domain.usecase.shop.BuyFiveHeartsUseCase
import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import com.bratavex.domain.usecase.shop.GetBuy5HeartsLauncherUseCase
import com.bratavex.domain.usecase.shop.GetShopCatalogUseCase
import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import com.bratavex.features.main.premium_details.domain.PremiumInteractor
import com.bratavex.features.main.shop.ShopInteractor
import com.bratavex.features.main.shop.common.BottomSheetEvent
import com.bratavex.features.main.shop.common.BottomSheetEventError
import com.bratavex.features.main.shop.common.BuyLauncherEvent
import com.bratavex.features.main.shop.common.ShopUIEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class HeartsFinishedViewModel(
    private val buyFiveHeartUseCase: BuyFiveHeartsUseCase,
    private val getBuy5HeartsLauncherUseCase: GetBuy5HeartsLauncherUseCase,
    private val googlePurchaseUseCase: GooglePurchaseUseCase,
    private val shopInteractor: ShopInteractor,
    private val fetchProductsAvailableForPurchaseUseCase: FetchProductsAvailableForPurchaseUseCase,
    private val fetchAvailableProducts: FetchProductsAvailableForPurchaseUseCase,
    private val premiumInteractor: PremiumInteractor,
    private val getShopCatalogUseCase: GetShopCatalogUseCase
) : BaseViewModel() {

    /**
     * Holds the latest one-off UI request; null until the first purchase action, and each new
     * event overwrites the previous one.
     */
    private val _events = MutableStateFlow<ShopUIEvents?>(null)
    val events = _events.asStateFlow()

    private val _fiveHeartsPrice = MutableStateFlow<String?>(null)
    val fiveHeartsPrice = _fiveHeartsPrice.asStateFlow()

    private val _fiveHundredLeavesPrice = MutableStateFlow<Int?>(null)
    val fiveHundredLeavesPrice = _fiveHundredLeavesPrice.asStateFlow()

    private val _isPurchaseForLeavesSuccess = MutableStateFlow<Boolean?>(null)
    val isPurchaseForLeavesSuccess = _isPurchaseForLeavesSuccess.asStateFlow()

    private val _isPurchaseForMoneySuccess = MutableStateFlow<Boolean?>(null)
    val isPurchaseForMoneySuccess = _isPurchaseForMoneySuccess.asStateFlow()

    /**
     * Both loads run in one coroutine, so the store-price load only starts once the catalog flow
     * completes; a catalog flow that never completes keeps fiveHeartsPrice null.
     */
    init {
        viewModelScope.launch {
            getShopCatalogUseCase()
                .collect { result ->
                    if (result is ResponseResult.Success) {
                        // Non-success catalog results are skipped, so the leaves price keeps its
                        // last value, or null.
                        val shopPurchaseRequest = result.data
                        val heartPrices = shopPurchaseRequest.data.prices

                        _fiveHundredLeavesPrice.value = heartPrices.priceForFiveHearts
                    }
                }

            // combine re-runs whenever either flow emits, pairing the newest premium result with
            // the newest product list, so the price tracks later emissions of both.
            premiumInteractor
                .getPremium()
                .combine(fetchAvailableProducts()) { result1, result2 ->
                    if (result2.isSuccess() && result1.isSuccess()) {
                        val products = result2.data()

                        // Yields null when no product has id "5_hearts" or that product has no
                        // one-time purchase offer.
                        products
                            .find { productDetails ->
                                productDetails.productId == "5_hearts"
                            }
                            ?.oneTimePurchaseOfferDetails
                            ?.formattedPrice
                    } else{
                        null
                    }
                }.collect {
                    _fiveHeartsPrice.value = it
                }
        }
    }

    /**
     * Products are fetched before the launcher details are requested, so the launcher use case
     * runs after that fetch has returned.
     */
    fun buyFiveHeartsByMoney() {
        viewModelScope.launch {
            fetchProductsAvailableForPurchaseUseCase()
            val productDetails = getBuy5HeartsLauncherUseCase()
            _events.value = BuyLauncherEvent(productDetails)
        }
    }

    fun buyFiveHeartsByLeaves() {
        viewModelScope.launch {
            buyFiveHeartUseCase()
                .collect { response ->
                    handleResponseBuyLeaves(response)
                }
        }
    }

    /**
     * Generic over T because the leaves-purchase flow's element type is not fixed here; anything
     * that is not a successful ShopPurchaseResponse returns without touching state.
     */
    private fun <T> handleResponseBuyLeaves(response: ResponseResult<T>) {
        val data = response.dataOrNull() as? ShopPurchaseResponse ?: return

        when (data.success) {
            true -> {
                // The success sheet is published before the flag, so the events flow already holds
                // it when the flag turns true.
                setBottomSheetEventSuccess()
                _isPurchaseForLeavesSuccess.value = true
            }

            false -> {
                // Only code 11 shows the not-enough-leaves sheet; any other failure code changes
                // neither events nor the leaves flag.
                if (data.data.code == 11) {
                    setBottomSheetEventErrorLeaves()
                }
            }
        }
    }

    private fun setBottomSheetEventSuccess() {
        _events.value = BottomSheetEvent(
            R.drawable.ic_billy_dance,
            R.string.success_purchase_bottom_sheet_title,
            R.string.success_purchase_bottom_sheet_text,
            R.string.label_continue,
        )
    }

    private fun setBottomSheetEventErrorLeaves() {
        _events.value = BottomSheetEventError(
            R.drawable.ic_billy_cry,
            R.string.not_enough_leaves_bottom_sheet_title,
            R.string.not_enough_leaves_bottom_sheet_text,
            R.string.not_enough_leaves_bottom_sheet_button_text
        )
    }

    /**
     * Forwards the listener to the shop interactor, which keeps it; this view model holds no
     * reference to it.
     */
    fun setOnPurchaseListener(newOnPurchaseListener: BillingManager.OnPurchaseListener) {
        shopInteractor.setOnPurchaseListener(newOnPurchaseListener)
    }

    fun googlePurchase(purchase: Purchase) {
        viewModelScope.launch {
            googlePurchaseUseCase(purchase)
            // The flag is set only after the purchase use case returns, so observers see true once
            // that call is done.
            _isPurchaseForMoneySuccess.value = true
        }
    }
}
