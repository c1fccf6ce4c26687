/*
 * Factory function from a DirectDI to a ConfirmThatUserWatchedAdsUseCase. Invoke resolves a
 * ShopRepository and passes it as the repository argument, building a new use case on each call.
 */
package com.bratavex.di

import com.bratavex.domain.repository.ShopRepository
import com.bratavex.domain.usecase.shop.ConfirmThatUserWatchedAdsUseCase
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object ConfirmThatUserWatchedAdsUseCaseBinding : Function1<DirectDI, ConfirmThatUserWatchedAdsUseCase> {
    /**
     * typeToken(Type) returns a wildcard token, so the cast to JVMTypeToken<ShopRepository> cannot
     * be checked at runtime under erasure, and this suppression covers that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): ConfirmThatUserWatchedAdsUseCase {
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(ConfirmThatUserWatchedAdsUseCaseShopRepositoryTypeReference().superType) as JVMTypeToken<ShopRepository>,
                ShopRepository::class.java
            ),
            tag = null
        )
        return ConfirmThatUserWatchedAdsUseCase(
            repository = instance
        )
    }
}
