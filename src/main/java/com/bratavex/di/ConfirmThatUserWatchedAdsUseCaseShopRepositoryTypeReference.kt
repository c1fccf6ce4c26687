package com.bratavex.di

import com.bratavex.domain.repository.ShopRepository
import org.kodein.type.TypeReference

/**
 * ShopRepository is kept in superType so erasure cannot drop it.
 */
internal class ConfirmThatUserWatchedAdsUseCaseShopRepositoryTypeReference : TypeReference<ShopRepository>()
