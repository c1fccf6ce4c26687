/*
 * A super-type token whose subclass keeps FetchProductsAvailableForPurchaseUseCase as a generic
 * argument readable at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import org.kodein.type.TypeReference

internal class FetchProductsAvailableForPurchaseUseCaseType : TypeReference<FetchProductsAvailableForPurchaseUseCase>()
