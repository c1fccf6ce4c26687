/*
 * A super-type token that keeps BuyFreezingUseCase as a generic argument readable at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.BuyFreezingUseCase
import org.kodein.type.TypeReference

internal class BuyFreezingUseCaseType: TypeReference<BuyFreezingUseCase>()
