/*
 * Captures the GetThemesUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetThemesUseCase
import org.kodein.type.TypeReference

internal class GetThemesUseCaseTypeReference : TypeReference<GetThemesUseCase>()
