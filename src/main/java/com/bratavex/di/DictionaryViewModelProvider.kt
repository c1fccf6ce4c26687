/*
 * Builds a DictionaryViewModel by resolving GetDictionaryUseCase and DeleteInDictionaryUseCase
 * from the DI container. Each is located through a type token read from its TypeReference
 * subclass.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.dictionary.DeleteInDictionaryUseCase
import com.bratavex.domain.usecase.dictionary.GetDictionaryUseCase
import com.bratavex.features.main.all_in_one.dictionary.DictionaryViewModel
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Silences the unchecked cast of each generic token to JVMTypeToken.
 */
@Suppress("UNCHECKED_CAST")
internal object DictionaryViewModelProvider : (DirectDI) -> DictionaryViewModel {
    /**
     * Arguments are resolved in the constructor's parameter order, and an absent untagged binding
     * for either one fails the call.
     */
    override fun invoke(direct: DirectDI) = DictionaryViewModel(
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(GetDictionaryUseCaseTypeReference().superType) as JVMTypeToken<GetDictionaryUseCase>, GetDictionaryUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(DeleteInDictionaryUseCaseTypeReference().superType) as JVMTypeToken<DeleteInDictionaryUseCase>, DeleteInDictionaryUseCase::class.java), null)
    )
}
