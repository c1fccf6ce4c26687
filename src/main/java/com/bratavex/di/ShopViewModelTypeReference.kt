/*
 * Runtime type token through which Kodein keys bindings for ShopViewModel.
 */
package com.bratavex.di

import com.bratavex.features.main.shop.ShopViewModel
import org.kodein.type.TypeReference

internal class ShopViewModelTypeReference : TypeReference<ShopViewModel>()
