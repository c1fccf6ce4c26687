/*
 * Captures the FetchProductsAvailableForPurchaseUseCase type as a Kodein TypeReference, so its
 * full superType survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import org.kodein.type.TypeReference

internal class FetchProductsAvailableForPurchaseUseCaseTypeReference : TypeReference<FetchProductsAvailableForPurchaseUseCase>()
