/*
 * A super-type token whose subclass keeps GetBuy500LeavesLauncherUseCase as a generic argument
 * readable at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GetBuy500LeavesLauncherUseCase
import org.kodein.type.TypeReference

internal class GetBuy500LeavesLauncherUseCaseType: TypeReference<GetBuy500LeavesLauncherUseCase>()
