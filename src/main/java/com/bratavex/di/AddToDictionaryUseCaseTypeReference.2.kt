package com.bratavex.di

import com.bratavex.domain.usecase.dictionary.AddToDictionaryUseCase

import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps the generic type AddToDictionaryUseCase available at runtime.
 */
class AddToDictionaryUseCaseTypeReference : TypeReference<AddToDictionaryUseCase>()
