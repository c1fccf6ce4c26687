/*
 * Factory function from a DirectDI to a GoogleAccessTokenUseCase. Invoke resolves an untagged
 * AuthRepository and returns a GoogleAccessTokenUseCaseImpl, so callers see only the interface
 * type.
 */
package com.bratavex.di

import com.bratavex.data.repositories.AuthRepository
import com.bratavex.domain.usecase.GoogleAccessTokenUseCase
import com.bratavex.domain.usecase.GoogleAccessTokenUseCaseImpl
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object GoogleAccessTokenUseCaseBinding : Function1<DirectDI, GoogleAccessTokenUseCase> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): GoogleAccessTokenUseCase {
        // The token comes from this binding's own TypeReference subclass, even though
        // RegisterAuthRepositoryTypeReference captures the same AuthRepository type.
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(GoogleAccessTokenUseCaseAuthRepositoryTypeReference().superType) as JVMTypeToken<AuthRepository>,
                AuthRepository::class.java
            ),
            tag = null
        )
        return GoogleAccessTokenUseCaseImpl(
            authRepository =
            instance
        )
    }
}
