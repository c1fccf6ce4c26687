/*
 * Captures the DeleteInDictionaryUseCase type as a Kodein TypeReference, so its superType survives
 * erasure.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.dictionary.DeleteInDictionaryUseCase
import org.kodein.type.TypeReference

internal class DeleteInDictionaryUseCaseTypeReference : TypeReference<DeleteInDictionaryUseCase>()
