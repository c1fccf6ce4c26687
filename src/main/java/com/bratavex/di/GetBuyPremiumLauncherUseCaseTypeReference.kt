/*
 * Captures the GetBuyPremiumLauncherUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GetBuyPremiumLauncherUseCase
import org.kodein.type.TypeReference

internal class GetBuyPremiumLauncherUseCaseTypeReference : TypeReference<GetBuyPremiumLauncherUseCase>()
