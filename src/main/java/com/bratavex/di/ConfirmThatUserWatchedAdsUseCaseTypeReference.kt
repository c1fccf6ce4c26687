/*
 * Captures the ConfirmThatUserWatchedAdsUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.ConfirmThatUserWatchedAdsUseCase
import org.kodein.type.TypeReference

internal class ConfirmThatUserWatchedAdsUseCaseTypeReference : TypeReference<ConfirmThatUserWatchedAdsUseCase>()
