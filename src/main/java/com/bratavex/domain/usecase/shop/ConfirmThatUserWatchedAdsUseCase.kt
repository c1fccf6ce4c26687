/*
 * Reports a watched ad through ShopRepository.confirmThatUserWatchedAds and returns a single
 * ApiCallResult rather than a flow; its error type is some subtype of ErrorHandler.
 */
package com.bratavex.domain.usecase.shop

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.data.api.response.DefaultSuccessResponse
import com.bratavex.domain.repository.ShopRepository

class ConfirmThatUserWatchedAdsUseCase(
    private val repository: ShopRepository,
) {
    suspend operator fun invoke(): ApiCallResult<DefaultSuccessResponse, out ErrorHandler> = repository.confirmThatUserWatchedAds()
}
