/*
 * Builds an AuthScreenViewModel from the DI container by resolving AuthUseCase,
 * GoogleAccessTokenUseCase and RegisterUseCase, passed in that order as constructor arguments.
 * Each use case is found through a type token read from the superType of its TypeReference
 * subclass, and that token is paired with the raw class.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.AuthUseCase
import com.bratavex.domain.usecase.GoogleAccessTokenUseCase
import com.bratavex.domain.usecase.RegisterUseCase
import com.bratavex.features.main.auth.AuthScreenViewModel
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * The cast of typeToken's result to a JVMTypeToken of a concrete class cannot be checked at
 * runtime, so it is suppressed here.
 */
@Suppress("UNCHECKED_CAST")
internal object AuthScreenViewModelProvider : (DirectDI) -> AuthScreenViewModel {
    /**
     * Each lookup passes a null tag, so only untagged bindings match, and a missing binding makes
     * the call fail.
     */
    override fun invoke(direct: DirectDI) = AuthScreenViewModel(
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(AuthUseCaseTypeReference().superType) as JVMTypeToken<AuthUseCase>, AuthUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(GoogleAccessTokenUseCaseTypeReference().superType) as JVMTypeToken<GoogleAccessTokenUseCase>, GoogleAccessTokenUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(RegisterUseCaseTypeReference().superType) as JVMTypeToken<RegisterUseCase>, RegisterUseCase::class.java), null)
    )
}
