/*
 * Kodein type token for ShopInteractor; subclassing keeps the generic argument readable at
 * runtime.
 */
package com.bratavex.di

import com.bratavex.features.main.shop.ShopInteractor
import org.kodein.type.TypeReference

internal class ShopInteractorTypeReference : TypeReference<ShopInteractor>()
