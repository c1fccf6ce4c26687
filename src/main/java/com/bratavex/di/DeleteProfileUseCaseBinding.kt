/*
 * Factory function from a DirectDI to a DeleteProfileUseCase. Invoke resolves an untagged
 * ProfileRepository and passes it as the repository argument.
 */
package com.bratavex.di

import com.bratavex.domain.repository.ProfileRepository
import com.bratavex.domain.usecase.profile.DeleteProfileUseCase
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object DeleteProfileUseCaseBinding : Function1<DirectDI, DeleteProfileUseCase> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): DeleteProfileUseCase {
        // The superType of the TypeReference subclass supplies ProfileRepository as a full Type,
        // and the raw class beside it is its erased form.
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(DeleteProfileUseCaseProfileRepositoryTypeReference().superType) as JVMTypeToken<ProfileRepository>,
                ProfileRepository::class.java
            ),
            tag = null
        )
        return DeleteProfileUseCase(
            repository =
            instance
        )
    }
}
