/*
 * This subclass's superType carries DictionaryRepository, the lookup type for
 * GetDictionaryUseCaseBinding.
 */
package com.bratavex.di

import com.bratavex.data.repositories.DictionaryRepository
import org.kodein.type.TypeReference

internal class GetDictionaryUseCaseDictionaryRepositoryTypeReference :
    TypeReference<DictionaryRepository>()
