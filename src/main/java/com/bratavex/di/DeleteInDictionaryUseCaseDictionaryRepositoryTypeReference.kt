/*
 * Subclassing TypeReference records DictionaryRepository in superType, which gives
 * DeleteInDictionaryUseCaseBinding its lookup type.
 */
package com.bratavex.di

import com.bratavex.data.repositories.DictionaryRepository
import org.kodein.type.TypeReference

internal class DeleteInDictionaryUseCaseDictionaryRepositoryTypeReference :
    TypeReference<DictionaryRepository>()
