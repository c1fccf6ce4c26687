/*
 * A function object the container calls to build a ChangePasswordViewModel, fetching both of its
 * use cases from the DirectDI it is given.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.ChangePasswordUseCase
import com.bratavex.features.main.profile.edit.ChangePasswordViewModel
import com.bratavex.features.main.utils.validation.ValidatePasswordUseCase
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object ChangePasswordViewModelProvider : (DirectDI) -> ChangePasswordViewModel {
    override fun invoke(bindProvider: DirectDI): ChangePasswordViewModel {
        // Bindings are found by type; the named arguments only line the results up with the
        // constructor parameters.
        return ChangePasswordViewModel(
            changePasswordUseCase = bindProvider.instance<ChangePasswordUseCase>(),
            validatePasswordUseCase = bindProvider.instance<ValidatePasswordUseCase>()
        )
    }
}
