/*
 * Kodein type token for GetBuy5HeartsLauncherUseCase; subclassing keeps its generic argument
 * visible at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.shop.GetBuy5HeartsLauncherUseCase
import org.kodein.type.TypeReference

internal class GetBuy5HeartsLauncherTypeReference :
    TypeReference<GetBuy5HeartsLauncherUseCase>()
