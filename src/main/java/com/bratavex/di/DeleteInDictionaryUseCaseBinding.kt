/*
 * Factory function from a DirectDI to a DeleteInDictionaryUseCase. Invoke resolves a
 * DictionaryRepository and passes it to the constructor.
 */
package com.bratavex.di

import com.bratavex.data.repositories.DictionaryRepository
import com.bratavex.domain.usecase.dictionary.DeleteInDictionaryUseCase
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object DeleteInDictionaryUseCaseBinding : Function1<DirectDI, DeleteInDictionaryUseCase> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): DeleteInDictionaryUseCase {
        // The token pairs the full generic type from the TypeReference subclass with the raw
        // class. A null tag selects the untagged binding, and the lookup fails if there is none.
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(DeleteInDictionaryUseCaseDictionaryRepositoryTypeReference().superType) as JVMTypeToken<DictionaryRepository>,
                DictionaryRepository::class.java
            ),
            tag = null
        )
        return DeleteInDictionaryUseCase(
            dictionaryRepository =
            instance
        )
    }
}
