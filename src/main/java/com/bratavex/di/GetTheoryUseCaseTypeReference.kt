/*
 * Captures the GetTheoryUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetTheoryUseCase
import org.kodein.type.TypeReference

internal class GetTheoryUseCaseTypeReference : TypeReference<GetTheoryUseCase>()
