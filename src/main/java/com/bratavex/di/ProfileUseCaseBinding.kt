/*
 * Factory function from a DirectDI to a ProfileUseCase. Invoke resolves a ProfileRepository and
 * builds a new use case around it.
 */
package com.bratavex.di

import com.bratavex.domain.repository.ProfileRepository
import com.bratavex.domain.usecase.profile.ProfileUseCase
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object ProfileUseCaseBinding : Function1<DirectDI, ProfileUseCase> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): ProfileUseCase {
        // This is an untagged ProfileRepository lookup through the token captured by
        // ProfileUseCaseProfileRepositoryTypeReference, and it fails if no such binding exists.
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(ProfileUseCaseProfileRepositoryTypeReference().superType) as JVMTypeToken<ProfileRepository>,
                ProfileRepository::class.java
            ),
            tag = null
        )
        return ProfileUseCase(
            repository =
            instance
        )
    }
}
