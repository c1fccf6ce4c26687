/*
 * Builds a TaskPassedCongratsViewModel with an AccountManagerStorage resolved untagged from the DI
 * container.
 */
package com.bratavex.di

import com.bratavex.data.account_manager.AccountManagerStorage
import com.bratavex.features.main.tasks.congrats.passed.TaskPassedCongratsViewModel
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Suppresses the unchecked cast to a JVMTypeToken of AccountManagerStorage.
 */
@Suppress("UNCHECKED_CAST")
internal object TaskPassedCongratsViewModelProvider : (DirectDI) -> TaskPassedCongratsViewModel {
    /**
     * CongratsAccountManagerStorageTypeReference has the same type argument as
     * AccountManagerStorageTypeReference, so both yield the same token and reach the same binding.
     */
    override fun invoke(direct: DirectDI) = TaskPassedCongratsViewModel(
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(CongratsAccountManagerStorageTypeReference().superType) as JVMTypeToken<AccountManagerStorage>, AccountManagerStorage::class.java), null)
    )
}
