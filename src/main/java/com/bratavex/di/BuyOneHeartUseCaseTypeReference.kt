/*
 * Captures the BuyOneHeartUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.BuyOneHeartUseCase
import org.kodein.type.TypeReference

internal class BuyOneHeartUseCaseTypeReference : TypeReference<BuyOneHeartUseCase>()
