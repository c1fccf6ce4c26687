/*
 * Factory function from a DirectDI to an AddToDictionaryUseCase. Invoke resolves its single
 * dependency, a DictionaryRepository, and passes it to the constructor, so each call builds a new
 * use case.
 */
package com.bratavex.di

import com.bratavex.data.repositories.DictionaryRepository
import com.bratavex.domain.usecase.dictionary.AddToDictionaryUseCase
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object AddToDictionaryUseCaseBinding : Function1<DirectDI, AddToDictionaryUseCase> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): AddToDictionaryUseCase {
        // Resolves the DictionaryRepository bound with no tag, and fails if the container has no
        // such binding.
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(AddToDictionaryUseCaseDictionaryRepositoryTypeReference().superType) as JVMTypeToken<DictionaryRepository>,
                DictionaryRepository::class.java
            ),
            tag = null
        )
        return AddToDictionaryUseCase(
            dictionaryRepository =
            instance
        )
    }
}
