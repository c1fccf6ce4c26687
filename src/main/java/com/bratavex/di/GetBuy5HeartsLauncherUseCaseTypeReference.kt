/*
 * Captures the GetBuy5HeartsLauncherUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GetBuy5HeartsLauncherUseCase
import org.kodein.type.TypeReference

internal class GetBuy5HeartsLauncherUseCaseTypeReference : TypeReference<GetBuy5HeartsLauncherUseCase>()
