/*
 * Factory function from a DirectDI to a GetDictionaryUseCase. Invoke resolves a
 * DictionaryRepository and passes it as dictionaryRepository.
 */
package com.bratavex.di

import com.bratavex.data.repositories.DictionaryRepository
import com.bratavex.domain.usecase.dictionary.GetDictionaryUseCase
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object GetDictionaryUseCaseBinding : Function1<DirectDI, GetDictionaryUseCase> {
    /**
     * The suppression is needed because typeToken(Type) returns a wildcard token, so the cast to
     * JVMTypeToken<DictionaryRepository> is unchecked under erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): GetDictionaryUseCase {
        // This is an untagged lookup, and it throws if no such binding exists.
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(GetDictionaryUseCaseDictionaryRepositoryTypeReference().superType) as JVMTypeToken<DictionaryRepository>,
                DictionaryRepository::class.java
            ),
            tag = null
        )
        return GetDictionaryUseCase(
            dictionaryRepository =
            instance
        )
    }
}
