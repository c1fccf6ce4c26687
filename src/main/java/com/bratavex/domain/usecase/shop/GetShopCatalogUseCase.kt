/*
 * Returns ShopRepository.getCatalog's flow unchanged; unlike the purchase use cases, the payload
 * type inside each ResponseResult is not nullable.
 */
package com.bratavex.domain.usecase.shop

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.shop.PricesResponse
import com.bratavex.domain.repository.ShopRepository

import kotlinx.coroutines.flow.Flow

class GetShopCatalogUseCase(
    private val repository: ShopRepository,
) {
    /**
     * The catalog arrives as PricesResponse.
     */
    suspend operator fun invoke(): Flow<ResponseResult<PricesResponse>> = repository.getCatalog()
}
