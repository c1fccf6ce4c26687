/*
 * Single-heart counterpart of BuyFiveHeartsUseCase: calls ShopRepository.buyOneHeart and returns
 * its flow of results with a nullable ShopPurchaseResponse.
 */
package com.bratavex.domain.usecase.shop

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.domain.repository.ShopRepository

import kotlinx.coroutines.flow.Flow

class BuyOneHeartUseCase(
    private val repository: ShopRepository,
) {
    suspend operator fun invoke(): Flow<ResponseResult<ShopPurchaseResponse?>> = repository.buyOneHeart()
}
