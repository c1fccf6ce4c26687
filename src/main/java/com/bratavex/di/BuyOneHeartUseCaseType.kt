package com.bratavex.di

import com.bratavex.domain.usecase.shop.BuyOneHeartUseCase
import org.kodein.type.TypeReference

/**
 * This TypeReference subclass keeps BuyOneHeartUseCase available at runtime despite erasure.
 */
class BuyOneHeartUseCaseType: TypeReference<BuyOneHeartUseCase>()
