/*
 * A super-type token that keeps GetShopCatalogUseCase as a generic argument readable at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GetShopCatalogUseCase
import org.kodein.type.TypeReference

internal class GetShopCatalogUseCaseType : TypeReference<GetShopCatalogUseCase>()
