/*
 * Shop calls: the price catalog, buying freezes and hearts, reporting a watched ad and forwarding
 * a Google purchase. The purchases return ShopPurchaseResponse, while the ad and Google calls
 * return DefaultSuccessResponse.
 */
package com.bratavex.data.api

import com.bratavex.data.api.request.shop.FreezingRequest
import com.bratavex.data.api.response.DefaultSuccessResponse
import com.bratavex.data.api.response.shop.PricesResponse
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.domain.entity.GooglePurchase
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ShopApi {

    @GET("shop")
    suspend fun getCatalog(
    ): Response<PricesResponse>

    @POST("shop/buyFreeze")
    suspend fun buyFreezing(
        @Body freezingRequest: FreezingRequest
    ): Response<ShopPurchaseResponse>

    /**
     * Neither heart purchase sends a body; the path alone picks one heart or all hearts.
     */
    @POST("shop/oneHeart")
    suspend fun buyOneHeart(
    ): Response<ShopPurchaseResponse>

    @POST("shop/allHearts")
    suspend fun buyFiveHeart(
    ): Response<ShopPurchaseResponse>

    @POST("ads")
    suspend fun confirmThatUserWatchedAds(): Response<DefaultSuccessResponse>

    /**
     * The domain GooglePurchase entity is serialized directly as the request body.
     */
    @POST("googlePurchase")
    suspend fun googlePurchase(
        @Body googlePurchase: GooglePurchase
    ) : Response<DefaultSuccessResponse>

}
