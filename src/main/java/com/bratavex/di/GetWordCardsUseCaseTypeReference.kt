/*
 * Captures the GetWordCardsUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetWordCardsUseCase
import org.kodein.type.TypeReference

internal class GetWordCardsUseCaseTypeReference : TypeReference<GetWordCardsUseCase>()
