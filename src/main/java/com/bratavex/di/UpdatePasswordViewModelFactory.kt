/*
 * Builds the update-password view model as a function of DirectDI. Callers receive the
 * UpdatePasswordViewModel type, but the object created is UpdatePasswordViewModelImpl.
 */
package com.bratavex.di

import com.bratavex.features.main.auth.update_password.UpdatePasswordViewModel
import com.bratavex.features.main.auth.update_password.UpdatePasswordViewModelImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object UpdatePasswordViewModelFactory : (DirectDI) -> UpdatePasswordViewModel {
    /**
     * instance() infers RestorePasswordUseCase from the parameter type. Kodein throws if that type
     * is not bound in the container.
     */
    override fun invoke(bindProvider: DirectDI): UpdatePasswordViewModel = UpdatePasswordViewModelImpl(
        restorePasswordUseCase = bindProvider.instance(),
    )
}
