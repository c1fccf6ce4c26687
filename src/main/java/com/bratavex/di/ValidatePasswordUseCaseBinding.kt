/*
 * Factory for ValidatePasswordUseCase that needs nothing from the container.
 */
package com.bratavex.di

import com.bratavex.features.main.utils.validation.ValidatePasswordUseCase
import com.bratavex.features.main.utils.validation.ValidatePasswordUseCaseImpl
import org.kodein.di.DirectDI

internal object ValidatePasswordUseCaseBinding : Function1<DirectDI, ValidatePasswordUseCase> {
    /**
     * The DirectDI argument is ignored, and each call returns a new ValidatePasswordUseCaseImpl.
     */
    override fun invoke(bindSingleton: DirectDI): ValidatePasswordUseCase {
        return ValidatePasswordUseCaseImpl()
    }
}
