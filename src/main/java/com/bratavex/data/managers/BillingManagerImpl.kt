/*
 * Wraps the Google Play Billing client so the app can load store products, build purchase
 * launchers and report completed purchases. startConnection suspends until billing setup finishes,
 * and requireAllProducts fills the products StateFlow from one or two product-detail queries. Each
 * launcher method looks up its product in that flow, so requireAllProducts must have succeeded
 * first or the launcher is null. Creating a launcher also records the chosen plan or product,
 * which googlePurchase later sends as the order type. Purchase results come back through
 * onPurchasesUpdated, which acknowledges or consumes each purchase and then notifies
 * onPurchaseListener.
 */
package com.bratavex.data.managers

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.dataOrNull
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.domain.entity.GooglePurchase
import com.bratavex.domain.repository.ShopRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Passes itself to the billing client builder as the PurchasesUpdatedListener, so every billing
 * flow started by a launcher reports back through onPurchasesUpdated.
 */
class BillingManagerImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val shopRepository: ShopRepository,
    context: Context
) : BillingManager, PurchasesUpdatedListener {

    /**
     * Store product ids, plus the two subscription base plan ids that createLauncher matches
     * against basePlanId.
     */
    companion object {
        const val UNLIMITED_HEARS_PRODUCT_ID = "unlimited_hears"
        const val FIVE_HUNDREDS_LEAVES_PRODUCT_ID = "500_leaves"
        const val FIVE_HEARTS_PRODUCT_ID = "5_hearts"

        const val ONE_MONTH_PREMIUM = "one-month-billy-premium"
        const val ONE_YEAR_PREMIUM = "one-year-billy-premium"
    }

    /**
     * Gets one onPurchaseSuccess call per purchased item, or a single call with null when a
     * successful update carries no purchase list.
     */
    override var onPurchaseListener: BillingManager.OnPurchaseListener? = null

    private var selectedProductId: String? = null
    /**
     * Set by createLauncher to the plan id if there is one, otherwise to the product id. For
     * example, the month launcher stores ONE_MONTH_PREMIUM and the 500-leaves launcher stores
     * "500_leaves". googlePurchase reads it as the order type.
     */
    private var selectedPurchaseType: String? = null

    /**
     * Changed only in startConnection; isConnected treats only CONNECTED as usable, so CLOSED or
     * DISCONNECTED makes the next query reconnect first.
     */
    private var connectionState: Int = BillingClient.ConnectionState.DISCONNECTED

    /**
     * Starts as an empty Success, so launchers created before any load find no product and return
     * null.
     */
    private val _products = MutableStateFlow<ResponseResult<List<ProductDetails>>>(ResponseResult.Success(emptyList()))
    override val products: StateFlow<ResponseResult<List<ProductDetails>>> = _products

    internal val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Sets CONNECTING, then suspends until the setup callback resumes with CONNECTED on success or
     * CLOSED on failure.
     */
    override suspend fun startConnection() {
        withContext(dispatcherProvider.io) {
            connectionState = BillingClient.ConnectionState.CONNECTING
            connectionState = suspendCoroutine { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        val newState = if (billingResult.isSuccess()) BillingClient.ConnectionState.CONNECTED
                        else BillingClient.ConnectionState.CLOSED
                        continuation.resume(newState)
                    }

                    override fun onBillingServiceDisconnected() {
                        if (continuation is CancellableContinuation<*> && continuation.isActive) {
                            continuation.resume(BillingClient.ConnectionState.DISCONNECTED)
                        }
                    }
                })
            }
        }
    }

    /**
     * Skips the subscription query when the user already owns the subscription. A non-premium user
     * gets three products (unlimited_hears, 500_leaves, 5_hearts); a premium user gets only the
     * two one-time products.
     */
    override suspend fun requireAllProducts() {
        withContext(dispatcherProvider.io) {
            if (!isConnected()) { startConnection() }

            val detailsList = mutableListOf<ProductDetails>()

            if (!checkIsUserPremium()) {
                val params = createSubscriptionsParams()
                val subscriptionsResult = billingClient.queryProductDetails(params)
                if (subscriptionsResult.isSuccess()) {
                    detailsList.addAll(subscriptionsResult.mapToDetailsList())
                } else {
                    // A failed subscription query publishes its error and leaves without querying
                    // one-time products.
                    _products.value = subscriptionsResult.mapToError()
                    return@withContext
                }
            }

            val oneTimeParams = createProductsParams()
            val oneTimeProductsResult = billingClient.queryProductDetails(oneTimeParams)

            if (oneTimeProductsResult.isSuccess()) {
                detailsList.addAll(oneTimeProductsResult.mapToDetailsList())
                // The combined list is published only after every query that ran has succeeded.
                _products.value = ResponseResult.Success(detailsList)
            } else {
                _products.value = oneTimeProductsResult.mapToError()
            }
        }
    }

    override suspend fun getBuyPremiumLauncher(): ((Activity) -> Unit)? {
        return createLauncher(UNLIMITED_HEARS_PRODUCT_ID, true)
    }

    override suspend fun getBuyMonthPremiumLauncher(): ((Activity) -> Unit)? {
        return createLauncher(UNLIMITED_HEARS_PRODUCT_ID, true, ONE_MONTH_PREMIUM)
    }

    override suspend fun getBuyYearPremiumLauncher(): ((Activity) -> Unit)? {
        return createLauncher(UNLIMITED_HEARS_PRODUCT_ID, true, ONE_YEAR_PREMIUM)
    }

    override suspend fun getBuy500LeavesLauncher(): ((Activity) -> Unit)? {
        return createLauncher(FIVE_HUNDREDS_LEAVES_PRODUCT_ID)
    }

    override suspend fun getBuyFiveHeartsLauncher(): ((Activity) -> Unit)? {
        return createLauncher(FIVE_HEARTS_PRODUCT_ID)
    }

    /**
     * Records the selection before the lookup, so the recorded plan changes even when the result
     * is null. Returns null if products are not loaded, hold an error or lack a matching offer
     * token.
     */
    private fun createLauncher(
        productId: String,
        isSubscription: Boolean = false,
        planId: String? = null
    ): ((Activity) -> Unit)? {
        selectedPurchaseType = planId ?: productId
        selectedProductId = productId

        val product = products.value.dataOrNull()?.find { it.productId == productId }

        // For subscriptions, uses the offer whose basePlanId equals the requested plan id.
        val offerToken = if (isSubscription) {
            val offerDetails = product?.subscriptionOfferDetails?.find {
                it.basePlanId == planId
            }
            offerDetails?.offerToken
        } else {
            val offerDetails = product?.oneTimePurchaseOfferDetails
            offerDetails?.zzb()
        }

        if (product != null && offerToken != null) {
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .setOfferToken(offerToken)
                .build()

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()

            // The returned lambda captures the prepared params and starts the billing UI only when
            // called with an Activity. The outcome arrives later in onPurchasesUpdated, not as a
            // return value.
            return { activity ->
                billingClient.launchBillingFlow(activity, billingFlowParams)
            }
        } else {
            return null
        }
    }

    private fun isConnected() = connectionState == BillingClient.ConnectionState.CONNECTED

    /**
     * Queries the single subscription product as SUBS.
     */
    private fun createSubscriptionsParams(): QueryProductDetailsParams {
        return QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(UNLIMITED_HEARS_PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()
    }

    /**
     * Queries both consumable products as INAPP in one request.
     */
    private fun createProductsParams(): QueryProductDetailsParams {
        return QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(FIVE_HUNDREDS_LEAVES_PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(FIVE_HEARTS_PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
    }

    /**
     * Reconnects if needed, then lists the owned subscriptions. It sends an acknowledgement for
     * each one without waiting for the result and returns true if any of them contains the
     * unlimited_hears product. The query's BillingResult is ignored.
     */
    private suspend fun checkIsUserPremium(): Boolean {
        if (!isConnected()) { startConnection() }

        return suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { _, purchases ->
                for (purchase in purchases) {
                    val ackPurchase = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                        purchase.purchaseToken
                    ).build()
                    billingClient.acknowledgePurchase(ackPurchase) {}
                }

                val isPremium =
                    purchases.find { purchase ->
                        purchase.products.contains(UNLIMITED_HEARS_PRODUCT_ID)
                    } != null
                continuation.resume(isPremium)
            }
        }
    }

    /**
     * Non-success results such as a user cancel produce no listener call.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        if (billingResult.isSuccess()) {
            if (purchaseList == null) { onPurchaseListener?.onPurchaseSuccess(null); return }
            for (purchase in purchaseList) { processPurchase(purchase) }
        }
    }

    /**
     * Only PURCHASED items are handled, so pending purchases are ignored here.
     */
    private fun processPurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val isPremium = purchase.products.contains(UNLIMITED_HEARS_PRODUCT_ID)
            // The subscription is acknowledged and kept. The other products are consumed, which
            // lets the user buy them again.
            if (isPremium) {
                val ackPurchase = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                    purchase.purchaseToken
                ).build()
                billingClient.acknowledgePurchase(ackPurchase) {}
            } else {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.consumeAsync(consumeParams) { _, _ -> }
            }
            // Notifies the listener right after starting the acknowledge or consume call, without
            // waiting for it to finish.
            onPurchaseListener?.onPurchaseSuccess(purchase)
        }
    }

    /**
     * Sends nothing when the purchase has no orderId. The order type comes from the most recently
     * created launcher, not from the purchase itself.
     */
    override suspend fun googlePurchase(purchase: Purchase) {
        val purchaseDto = GooglePurchase(
            orderId = purchase.orderId ?: return,
            orderType = selectedPurchaseType ?: "",
            quantity = purchase.quantity,
            purchaseTime = purchase.purchaseTime
        )
        shopRepository.googlePurchase(purchaseDto)
    }
}
