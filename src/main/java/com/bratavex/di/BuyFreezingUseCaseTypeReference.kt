/*
 * Captures the BuyFreezingUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.BuyFreezingUseCase
import org.kodein.type.TypeReference

internal class BuyFreezingUseCaseTypeReference : TypeReference<BuyFreezingUseCase>()
