/*
 * A super-type token that keeps BuyOneHeartUseCase as a generic argument readable at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.BuyOneHeartUseCase
import org.kodein.type.TypeReference

internal class BuyOneHeartUseCaseType: TypeReference<BuyOneHeartUseCase>()
