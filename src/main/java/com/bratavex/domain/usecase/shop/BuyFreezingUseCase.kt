/*
 * Forwards the requested number of freezings to ShopRepository.buyFreezing without any check, so
 * zero or negative counts reach the repository exactly as given.
 */
package com.bratavex.domain.usecase.shop

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.domain.repository.ShopRepository

import kotlinx.coroutines.flow.Flow

class BuyFreezingUseCase(
    private val repository: ShopRepository,
) {
    suspend operator fun invoke(numberOfFreezing: Int): Flow<ResponseResult<ShopPurchaseResponse?>> =
        repository.buyFreezing(numberOfFreezing)
}
