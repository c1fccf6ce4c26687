/*
 * Kodein type token for GetShopCatalogUseCase; subclassing keeps the generic argument readable at
 * runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GetShopCatalogUseCase
import org.kodein.type.TypeReference

internal class GetShopCatalogTypeReference :
    TypeReference<GetShopCatalogUseCase>()
