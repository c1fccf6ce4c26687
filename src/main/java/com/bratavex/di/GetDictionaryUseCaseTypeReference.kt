/*
 * Captures the GetDictionaryUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.dictionary.GetDictionaryUseCase
import org.kodein.type.TypeReference

internal class GetDictionaryUseCaseTypeReference : TypeReference<GetDictionaryUseCase>()
