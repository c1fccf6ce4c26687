/*
 * Factory function from a DirectDI to a RegisterUseCase that needs two dependencies. Invoke
 * resolves an AuthRepository and then an Android Context, both untagged. It passes them by name to
 * RegisterUseCaseImpl, which it returns as the RegisterUseCase interface.
 */
package com.bratavex.di

import android.content.Context
import com.bratavex.data.repositories.AuthRepository
import com.bratavex.domain.usecase.RegisterUseCase
import com.bratavex.domain.usecase.RegisterUseCaseImpl
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object RegisterUseCaseBinding : Function1<DirectDI, RegisterUseCase> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): RegisterUseCase {
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(RegisterAuthRepositoryTypeReference().superType) as JVMTypeToken<AuthRepository>,
                AuthRepository::class.java
            ),
            tag = null
        )
        // Context is looked up with its own token. Which Context comes back depends on how the
        // container bound it, and the lookup fails if there is no untagged Context binding.
        val instance2 = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(RegisterContextTypeReference().superType) as JVMTypeToken<Context>,
                Context::class.java
            ), tag = null
        )
        return RegisterUseCaseImpl(
            authRepository =
            instance, context =
            instance2
        )
    }
}
