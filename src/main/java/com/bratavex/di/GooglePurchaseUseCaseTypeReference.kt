/*
 * Captures the GooglePurchaseUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import org.kodein.type.TypeReference

internal class GooglePurchaseUseCaseTypeReference : TypeReference<GooglePurchaseUseCase>()
