/*
 * Builds the forgot-password screen's view model as a function of DirectDI. Callers receive the
 * ForgotPasswordViewModel type, but the object created is ForgotPasswordViewModelImpl.
 */
package com.bratavex.di

import com.bratavex.features.main.auth.forgot_password.ForgotPasswordViewModel
import com.bratavex.features.main.auth.forgot_password.ForgotPasswordViewModelImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object ForgotPasswordViewModelFactory : (DirectDI) -> ForgotPasswordViewModel {
    /**
     * instance() infers RestorePasswordUseCase from the parameter type. Kodein throws if the
     * container has no binding for that type.
     */
    override fun invoke(bindProvider: DirectDI): ForgotPasswordViewModel = ForgotPasswordViewModelImpl(
        restorePasswordUseCase = bindProvider.instance(),
    )
}
