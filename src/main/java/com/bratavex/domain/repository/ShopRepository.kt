/*
 * Declares the shop operations. Catalog and purchase calls return flows of ResponseResult, while
 * ad confirmation and Google purchase return a single ApiCallResult directly from the suspend
 * call.
 */
package com.bratavex.domain.repository

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.DefaultSuccessResponse
import com.bratavex.data.api.response.shop.PricesResponse
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.domain.entity.GooglePurchase

import kotlinx.coroutines.flow.Flow

interface ShopRepository {
    suspend fun getCatalog(): Flow<ResponseResult<PricesResponse>>
    suspend fun buyFreezing(numberOfFreezing: Int): Flow<ResponseResult<ShopPurchaseResponse>>
    suspend fun buyOneHeart(): Flow<ResponseResult<ShopPurchaseResponse>>
    suspend fun buyFiveHeart(): Flow<ResponseResult<ShopPurchaseResponse>>
    suspend fun confirmThatUserWatchedAds(): ApiCallResult<DefaultSuccessResponse, ErrorHandler>
    /**
     * Unlike confirmThatUserWatchedAds, the error side here is nullable, so a failure may carry no
     * ErrorHandler.
     */
    suspend fun googlePurchase(googlePurchase: GooglePurchase): ApiCallResult<DefaultSuccessResponse, ErrorHandler?>
}
