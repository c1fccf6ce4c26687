/*
 * Subclassing TypeReference records DictionaryRepository in superType, which gives
 * AddToDictionaryUseCaseBinding its lookup token.
 */
package com.bratavex.di

import com.bratavex.data.repositories.DictionaryRepository
import org.kodein.type.TypeReference

internal class AddToDictionaryUseCaseDictionaryRepositoryTypeReference :
    TypeReference<DictionaryRepository>()
