/*
 * A super-type token that keeps GooglePurchaseUseCase as a generic argument readable at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import org.kodein.type.TypeReference

internal class GooglePurchaseUseCaseType : TypeReference<GooglePurchaseUseCase>()
