/*
 * Turns a DirectDI container into an AuthUseCase by resolving AuthRepository and passing it to
 * AuthUseCaseImpl.
 */
package com.bratavex.di

import com.bratavex.data.repositories.AuthRepository
import com.bratavex.domain.usecase.AuthUseCase
import com.bratavex.domain.usecase.AuthUseCaseImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

/**
 * The object has no fields, so the same function can be invoked repeatedly to produce new
 * instances.
 */
internal object AuthUseCaseBinding : (DirectDI) -> AuthUseCase {
    override fun invoke(diObject: DirectDI): AuthUseCase {
        return AuthUseCaseImpl(
            diObject.instance<AuthRepository>()
        )
    }
}
