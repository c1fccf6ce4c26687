/*
 * Kodein type token for GooglePurchaseUseCase; subclassing keeps the generic argument readable at
 * runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import org.kodein.type.TypeReference

internal class GooglePurchaseTypeReference :
    TypeReference<GooglePurchaseUseCase>()
