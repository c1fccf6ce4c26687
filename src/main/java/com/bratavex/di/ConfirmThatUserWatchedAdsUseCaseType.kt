/*
 * A super-type token whose subclass keeps ConfirmThatUserWatchedAdsUseCase as a generic argument
 * readable at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.ConfirmThatUserWatchedAdsUseCase
import org.kodein.type.TypeReference

internal class ConfirmThatUserWatchedAdsUseCaseType: TypeReference<ConfirmThatUserWatchedAdsUseCase>()
