/*
 * Drives the shop screen by merging the server price catalog with Google Play product details into
 * one sorted item list, turning item taps into purchase calls or UI events, and mapping purchase
 * responses to bottom-sheet messages. Every piece of state lives in a private MutableStateFlow
 * exposed read-only, and events holds one pending event at a time. requireShopItems must be called
 * before shopItems emits anything, and isLoading stays true until the first combined result
 * arrives. The screen is expected to call updateEvent after handling an event so the slot is
 * cleared for the next one.
 */
package com.bratavex.features.main.shop

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.bratavex.R
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.data
import com.bratavex.core.base.data.network.dataOrNull
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.data.managers.BillingManager
import com.bratavex.domain.usecase.shop.BuyFiveHeartsUseCase
import com.bratavex.domain.usecase.shop.BuyFreezingUseCase
import com.bratavex.domain.usecase.shop.BuyOneHeartUseCase
import com.bratavex.domain.usecase.shop.ConfirmThatUserWatchedAdsUseCase
import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import com.bratavex.domain.usecase.shop.GetBuy500LeavesLauncherUseCase
import com.bratavex.domain.usecase.shop.GetShopCatalogUseCase
import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import com.bratavex.features.main.shop.common.BottomSheetEvent
import com.bratavex.features.main.shop.common.BuyFreezeDialog
import com.bratavex.features.main.shop.common.BuyLauncherEvent
import com.bratavex.features.main.shop.common.NavigatePremium
import com.bratavex.features.main.shop.common.SeeAdvertising
import com.bratavex.features.main.shop.common.ShopItem
import com.bratavex.features.main.shop.common.ShopUIEvents
import com.bratavex.features.main.shop.common.WatchedAdvertising
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Heart purchases go through use case flows whose results reach handleResponseBuyLeaves. Freezing
 * and the 500-leaves item only emit events, and the screen comes back with buyFreezing or by
 * running the launcher.
 */
class ShopViewModel(
    private val getShopCatalogUseCase: GetShopCatalogUseCase,
    internal val buyOneHeartUseCase: BuyOneHeartUseCase,
    internal val buyFiveHeartUseCase: BuyFiveHeartsUseCase,
    private val buyFreezingUseCase: BuyFreezingUseCase,
    private val googlePurchaseUseCase: GooglePurchaseUseCase,
    private val fetchProductsAvailableForPurchaseUseCase: FetchProductsAvailableForPurchaseUseCase,
    private val getBuy500LeavesLauncherUseCase: GetBuy500LeavesLauncherUseCase,
    private val confirmThatUserWatchedAdsUseCase: ConfirmThatUserWatchedAdsUseCase,
    private val shopInteractor: ShopInteractor,
) : BaseViewModel() {

    /**
     * Holds the per-freeze price from the last successful catalog result. It stays 0 if the
     * catalog has not loaded or has failed.
     */
    var freezePrice = 0

    private val _shopItems = MutableStateFlow<List<ShopItem>>(listOf())
    /**
     * The initial empty list is filtered out, so collectors see nothing until a list is built. A
     * built list always holds EarnLeaves, so it passes the filter.
     */
    val shopItems = _shopItems.filter { it.isNotEmpty() }
    private val _events = MutableStateFlow<ShopUIEvents?>(null)
    val events = _events.asStateFlow()
    private val _amountOfDays = MutableStateFlow(0L)
    val amountOfDays = _amountOfDays.asStateFlow()
    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    fun requireShopItems() {
        viewModelScope.launch {
            // combine emits only after both sources have emitted once, and again whenever either
            // one emits. Each emission rebuilds the list from scratch, so items from an earlier
            // result never pile up.
            combine(
                getShopCatalogUseCase(), fetchProductsAvailableForPurchaseUseCase()
            ) { shopResultResponse, productListResult ->
                // Создаем список для ShopItems
                val shopList = arrayListOf<ShopItem>(ShopItem.EarnLeaves())

                // Обработка результата запроса продуктов Google Play
                when (productListResult) {
                    is ResponseResult.Success -> {
                        // Only products with the two IDs matched below become items; any other
                        // product ID is ignored. If the Google Play result is an Error, no billing
                        // items appear at all.
                        productListResult.data.forEach { product ->
                            when (product.productId) {
                                "500_leaves" -> {
                                    // If a product has no one-time offer details, its price is
                                    // shown as "0" instead of failing.
                                    val formattedPrice = product.oneTimePurchaseOfferDetails?.formattedPrice ?: "0"
                                    shopList.add(ShopItem.FiveHundredsLeavesForBilly(formattedPrice))
                                }
                                "unlimited_hears" -> {
                                    shopList.add(ShopItem.UnlimitedHearts())
                                }
                            }
                        }
                    }
                    is ResponseResult.Error -> {
                    }
                }

                // Обработка результата запроса цен каталога
                when (shopResultResponse) {
                    is ResponseResult.Success -> {
                        // The three catalog prices become three items. If the catalog result is an
                        // Error, only EarnLeaves and the billing items remain, and freezePrice is
                        // left unchanged.
                        val prices = shopResultResponse.data().data.prices
                        shopList.add(ShopItem.AdditionalHeart(prices.priceForOneHeart))
                        shopList.add(ShopItem.RefreshHearts(prices.priceForFiveHearts))
                        shopList.add(ShopItem.Freezing(prices.priceForOneFreeze))
                        freezePrice = prices.priceForOneFreeze
                    }

                    is ResponseResult.Error -> {
                    }
                }

                // Возвращаем итоговый список ShopItems
                shopList
            }.collect { shopItemList ->
                shopItemList.sortBy { it.id }
                // The final order comes from each item's id, not from the order they were added.
                _shopItems.value = shopItemList
                _isLoading.value = false
            }
        }
    }


    fun onItemClick(item: ShopItem) {
        // The call is launched in viewModelScope so suspend use cases can run. Each purchase flow
        // is collected until it completes.
        viewModelScope.launch {
            when (item) {
                is ShopItem.UnlimitedHearts -> {
                    _events.value = NavigatePremium
                }

                is ShopItem.AdditionalHeart -> {
                    // One-heart and five-heart purchases share the same response handler and
                    // therefore the same error codes.
                    buyOneHeartUseCase()
                        .collect { handleResponseBuyLeaves(it) }
                }

                is ShopItem.RefreshHearts -> {
                    buyFiveHeartUseCase()
                        .collect { handleResponseBuyLeaves(it) }
                }

                is ShopItem.Freezing -> {
                    // Tapping Freezing only opens a dialog; the purchase happens later in
                    // buyFreezing with the count the user picks.
                    _events.value = BuyFreezeDialog
                }

                is ShopItem.FiveHundredsLeavesForBilly -> {
                    buy500Leaves()
                }

                is ShopItem.EarnLeaves -> {
                    _events.value = SeeAdvertising
                }
            }
        }
    }


    fun buyFreezing(numberOfFreezing: Int?) {
        // A null count, for example from a dismissed dialog, launches nothing.
        if (numberOfFreezing == null) return
        viewModelScope.launch {
            buyFreezingUseCase(numberOfFreezing)
                .collect { handleBuyResponseFreezing(it) }
        }
    }

    fun onAdsWatched() {
        viewModelScope.launch {
            // The event is set before the confirmation call, so the UI reacts without waiting for
            // it.
            _events.value = WatchedAdvertising
            confirmThatUserWatchedAdsUseCase()
        }
    }

    internal suspend fun buy500Leaves() {
        val lambda = getBuy500LeavesLauncherUseCase()
        // The launcher lambda is handed to the UI inside an event, and the screen runs it.
        _events.value = BuyLauncherEvent(lambda)
    }

    /**
     * Only a ShopPurchaseResponse payload leads to an event. Success shows the success sheet. On
     * failure, code 11 shows the not-enough-leaves sheet, code 12 shows the max-lives sheet, and
     * any other code sets no event.
     */
    internal fun <T> handleResponseBuyLeaves(response: ResponseResult<out T>) {
        val responseData = dataOrNull(response)
        if (responseData is ShopPurchaseResponse) {
            if (responseData.success) {
                setBottomSheetEventSuccess()
            } else {
                if (responseData.data.code == RESPONSE_BUY_LEAVES_ERROR_LEAVES) {
                    setBottomSheetEventErrorLeaves()
                }
                if (responseData.data.code == RESPONSE_BUY_LEAVES_ERROR_HEARTS) {
                    saveBottomSheetEventErrorHearts()
                }
            }
        }
    }

    /**
     * Freezing uses its own code table: a failure with code 12 shows the not-enough-leaves sheet,
     * while code 11 or any other code sets no event.
     */
    private fun <T> handleBuyResponseFreezing(response: ResponseResult<out T>) {
        val responseData = dataOrNull(response)
        if (responseData is ShopPurchaseResponse) {
            if (responseData.success) {
                setBottomSheetEventSuccess()
            } else {
                if (responseData.data.code == RESPONSE_FREEZING_ERROR_LEAVES) {
                    setBottomSheetEventErrorLeaves()
                }
            }
        }
    }

    /**
     * Each sheet event bundles an image, a title, body text and a button label as resource IDs.
     */
    private fun setBottomSheetEventSuccess() {
        _events.value = BottomSheetEvent(
            R.drawable.ic_billy_dance,
            R.string.success_purchase_bottom_sheet_title,
            R.string.success_purchase_bottom_sheet_text,
            R.string.label_continue,
        )
    }

    private fun setBottomSheetEventErrorLeaves() {
        _events.value = BottomSheetEvent(
            R.drawable.ic_billy_cry,
            R.string.not_enough_leaves_bottom_sheet_title,
            R.string.not_enough_leaves_bottom_sheet_text,
            R.string.not_enough_leaves_bottom_sheet_button_text,
        )
    }

    private fun saveBottomSheetEventErrorHearts() {
        _events.value = BottomSheetEvent(
            R.drawable.ic_billy_success_face,
            R.string.max_lives_bottom_sheet_title,
            R.string.max_lives_bottom_sheet_text,
            R.string.understood,
        )
    }

    fun updateEvent() {
        // StateFlow does not re-emit a value equal to the current one. Clearing the slot lets the
        // same event, such as NavigatePremium, be delivered again on the next tap.
        _events.value = null
    }

    fun updateAmountOfDays(amountOfDays: String) {
        // Input that does not parse falls back to 0: "12" gives 12, while "abc" or "" gives 0.
        _amountOfDays.value = amountOfDays.toLongOrNull() ?: 0L
    }

    fun googlePurchase(purchase: Purchase) {
        viewModelScope.launch {
            // The purchase is passed on in viewModelScope, and its result is not observed here.
            googlePurchaseUseCase(purchase)
        }
    }

    fun setOnPurchaseListener(newOnPurchaseListener: BillingManager.OnPurchaseListener) {
        // The listener is stored by the interactor, not by this view model.
        shopInteractor.setOnPurchaseListener(newOnPurchaseListener)
    }

    companion object {
        /**
         * Codes 11 and 12 are read per handler: for heart purchases 12 means max lives, but for
         * freezing 12 means not enough leaves.
         */
        const val RESPONSE_BUY_LEAVES_ERROR_LEAVES = 11
        const val RESPONSE_BUY_LEAVES_ERROR_HEARTS = 12
        const val RESPONSE_FREEZING_ERROR_LEAVES = 12
    }
}
