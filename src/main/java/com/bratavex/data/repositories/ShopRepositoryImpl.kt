/*
 * Forwards every shop operation (ad confirmation, catalog, one or five hearts, freezing, Google
 * purchase) straight to ShopRemoteDataSource and returns its result unchanged, with no mapping,
 * caching or retry here. The error handler and dispatcher provider are only passed up to
 * BaseRepository.
 */
package com.bratavex.data.repositories

import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.response.shop.PricesResponse
import com.bratavex.data.api.response.shop.ShopPurchaseResponse
import com.bratavex.data.datasources.ShopRemoteDataSource
import com.bratavex.domain.entity.GooglePurchase
import com.bratavex.domain.repository.ShopRepository

import kotlinx.coroutines.flow.Flow

class ShopRepositoryImpl(
    private val remoteDataSource: ShopRemoteDataSource,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider,
) : BaseRepository(errorHandler, dispatcherProvider), ShopRepository {

    /**
     * The return type is inferred from the data source call, so changing that method's signature
     * changes this override's type, which must still match ShopRepository.
     */
    override suspend fun confirmThatUserWatchedAds() =
        remoteDataSource.confirmThatUserWatchedAds()

    override suspend fun getCatalog(): Flow<ResponseResult<PricesResponse>> {
        return remoteDataSource.getShopCatalog()
    }

    override suspend fun buyOneHeart(): Flow<ResponseResult<ShopPurchaseResponse>> {
        return remoteDataSource.buyOneHeart()
    }

    override suspend fun buyFiveHeart(): Flow<ResponseResult<ShopPurchaseResponse>> {
        return remoteDataSource.buyFiveHeart()
    }

    /**
     * The count is not checked here; zero or negative values reach the data source as given.
     */
    override suspend fun buyFreezing(numberOfFreezing: Int): Flow<ResponseResult<ShopPurchaseResponse>> {
        return remoteDataSource.buyFreezing(numberOfFreezing)
    }

    override suspend fun googlePurchase(googlePurchase: GooglePurchase) =
        remoteDataSource.googlePurchase(googlePurchase)

}
