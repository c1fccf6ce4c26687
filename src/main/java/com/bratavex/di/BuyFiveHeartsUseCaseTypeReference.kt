/*
 * Captures the BuyFiveHeartsUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.BuyFiveHeartsUseCase
import org.kodein.type.TypeReference

internal class BuyFiveHeartsUseCaseTypeReference : TypeReference<BuyFiveHeartsUseCase>()
