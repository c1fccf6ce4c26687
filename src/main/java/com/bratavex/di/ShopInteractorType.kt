/*
 * A super-type token that keeps ShopInteractor as a generic argument readable at runtime.
 */
package com.bratavex.di

import com.bratavex.features.main.shop.ShopInteractor
import org.kodein.type.TypeReference

internal class ShopInteractorType: TypeReference<ShopInteractor>()
