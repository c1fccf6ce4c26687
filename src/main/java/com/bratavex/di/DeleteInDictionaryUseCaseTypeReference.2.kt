package com.bratavex.di

import com.bratavex.domain.usecase.dictionary.DeleteInDictionaryUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps DeleteInDictionaryUseCase in superType so the generic type survives at
 * runtime.
 */
class DeleteInDictionaryUseCaseTypeReference : TypeReference<DeleteInDictionaryUseCase>()
