/*
 * A second Kodein type token for FetchProductsAvailableForPurchaseUseCase, with the same generic
 * argument as FetchProductsAvailableForPurchaseTypeReference.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import org.kodein.type.TypeReference

internal class FetchProductsAvailableForPurchaseOtherTypeReference :
    TypeReference<FetchProductsAvailableForPurchaseUseCase>()
