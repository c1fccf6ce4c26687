/*
 * Builds the mail-input registration view model as a function of DirectDI. It resolves three use
 * cases: mail checking, registration and the Google access token. Callers see the
 * InputMailViewModel type, but the object created is InputMailViewModelImpl.
 */
package com.bratavex.di

import com.bratavex.features.main.registration.input.mail.InputMailViewModel
import com.bratavex.features.main.registration.input.mail.InputMailViewModelImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object InputMailViewModelFactory : (DirectDI) -> InputMailViewModel {
    /**
     * Arguments are resolved in the written order, and each is looked up by its parameter type.
     */
    override fun invoke(bindProvider: DirectDI): InputMailViewModel = InputMailViewModelImpl(
        checkMailUseCase = bindProvider.instance(),
        registerUseCase = bindProvider.instance(),
        googleAccessTokenUseCase = bindProvider.instance(),
    )
}
