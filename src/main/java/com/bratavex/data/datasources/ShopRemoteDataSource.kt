/*
 * Contract for the shop's remote calls. Catalog lookup and heart and freeze purchases come back as
 * Flows of ResponseResult. The ad-watched confirmation and the Google purchase report return a
 * single ApiCallResult whose error type is ErrorHandler.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.DefaultSuccessResponse
import com.bratavex.data.api.response.shop.PricesResponse
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.domain.entity.GooglePurchase
import kotlinx.coroutines.flow.Flow

interface ShopRemoteDataSource {

    suspend fun getShopCatalog(): Flow<ResponseResult<PricesResponse>>
    suspend fun buyFiveHeart(): Flow<ResponseResult<ShopPurchaseResponse>>
    suspend fun buyOneHeart(): Flow<ResponseResult<ShopPurchaseResponse>>
    /**
     * The number of freezes is passed through as given, and the interface sets no range on it.
     */
    suspend fun buyFreezing(numberOfFreezing: Int): Flow<ResponseResult<ShopPurchaseResponse>>
    suspend fun confirmThatUserWatchedAds():
            ApiCallResult<DefaultSuccessResponse, ErrorHandler>
    suspend fun googlePurchase(googlePurchase: GooglePurchase):
            ApiCallResult<DefaultSuccessResponse, ErrorHandler>
}
