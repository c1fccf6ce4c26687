/*
 * Captures the AddToDictionaryUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.dictionary.AddToDictionaryUseCase
import org.kodein.type.TypeReference

internal class AddToDictionaryUseCaseTypeReference : TypeReference<AddToDictionaryUseCase>()
