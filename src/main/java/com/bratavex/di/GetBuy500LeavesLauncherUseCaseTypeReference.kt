/*
 * Captures the GetBuy500LeavesLauncherUseCase type as a Kodein TypeReference, so its superType
 * survives erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GetBuy500LeavesLauncherUseCase
import org.kodein.type.TypeReference

internal class GetBuy500LeavesLauncherUseCaseTypeReference : TypeReference<GetBuy500LeavesLauncherUseCase>()
