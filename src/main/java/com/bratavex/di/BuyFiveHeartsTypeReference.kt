/*
 * Kodein type token for BuyFiveHeartsUseCase; subclassing keeps the generic argument readable at
 * runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.BuyFiveHeartsUseCase
import org.kodein.type.TypeReference

internal class BuyFiveHeartsTypeReference : TypeReference<BuyFiveHeartsUseCase>()
