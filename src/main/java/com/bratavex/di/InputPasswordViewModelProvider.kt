/*
 * Supplies the InputPasswordViewModel interface by constructing InputPasswordViewModelImpl with a
 * RegisterUseCase and a ValidatePasswordUseCase, both looked up in the DirectDI passed to invoke.
 * Nothing is cached here, so each call yields a new view model.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.RegisterUseCase
import com.bratavex.features.main.registration.input.password.InputPasswordViewModel
import com.bratavex.features.main.registration.input.password.InputPasswordViewModelImpl
import com.bratavex.features.main.utils.validation.ValidatePasswordUseCase
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object InputPasswordViewModelProvider : Function1<DirectDI, InputPasswordViewModel> {
    override fun invoke(directDI: DirectDI) : InputPasswordViewModel =
        InputPasswordViewModelImpl(directDI.instance<RegisterUseCase>(), directDI.instance<ValidatePasswordUseCase>())
}
