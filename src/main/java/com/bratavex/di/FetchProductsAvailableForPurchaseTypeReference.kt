/*
 * Kodein type token for FetchProductsAvailableForPurchaseUseCase; subclassing keeps the generic
 * argument readable at runtime despite erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import org.kodein.type.TypeReference

internal class FetchProductsAvailableForPurchaseTypeReference :
    TypeReference<FetchProductsAvailableForPurchaseUseCase>()
