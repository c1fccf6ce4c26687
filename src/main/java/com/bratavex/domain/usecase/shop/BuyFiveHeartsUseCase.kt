/*
 * Requests the five-heart purchase through ShopRepository.buyFiveHeart and returns that flow of
 * results, whose ShopPurchaseResponse may be null.
 */
package com.bratavex.domain.usecase.shop

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.domain.repository.ShopRepository

import kotlinx.coroutines.flow.Flow

class BuyFiveHeartsUseCase(
    private val repository: ShopRepository,
) {
    suspend operator fun invoke(): Flow<ResponseResult<ShopPurchaseResponse?>> = repository.buyFiveHeart()
}
