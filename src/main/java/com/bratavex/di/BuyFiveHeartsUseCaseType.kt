/*
 * A super-type token that keeps BuyFiveHeartsUseCase as a generic argument readable at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.BuyFiveHeartsUseCase
import org.kodein.type.TypeReference

internal class BuyFiveHeartsUseCaseType: TypeReference<BuyFiveHeartsUseCase>()
