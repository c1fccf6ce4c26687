package com.bratavex.di

import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps GooglePurchaseUseCase readable at runtime despite erasure.
 */
class GooglePurchaseUseCaseType : TypeReference<GooglePurchaseUseCase>()
