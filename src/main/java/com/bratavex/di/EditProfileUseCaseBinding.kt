/*
 * Factory function from a DirectDI to an EditProfileUseCase. Each invoke resolves a
 * ProfileRepository and builds a new use case around it.
 */
package com.bratavex.di

import com.bratavex.domain.repository.ProfileRepository
import com.bratavex.domain.usecase.profile.EditProfileUseCase
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object EditProfileUseCaseBinding : Function1<DirectDI, EditProfileUseCase> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): EditProfileUseCase {
        // The container must bind ProfileRepository without a tag, or this lookup fails and no use
        // case is built.
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(EditProfileUseCaseProfileRepositoryTypeReference().superType) as JVMTypeToken<ProfileRepository>,
                ProfileRepository::class.java
            ),
            tag = null
        )
        return EditProfileUseCase(
            repository =
            instance
        )
    }
}
