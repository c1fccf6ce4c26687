/*
 * Captures the GetShopCatalogUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GetShopCatalogUseCase
import org.kodein.type.TypeReference

internal class GetShopCatalogUseCaseTypeReference : TypeReference<GetShopCatalogUseCase>()
