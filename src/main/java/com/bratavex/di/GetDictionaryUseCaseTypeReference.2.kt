package com.bratavex.di

import com.bratavex.domain.usecase.dictionary.GetDictionaryUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps GetDictionaryUseCase in superType so the generic type survives at runtime.
 */
class GetDictionaryUseCaseTypeReference : TypeReference<GetDictionaryUseCase>()
