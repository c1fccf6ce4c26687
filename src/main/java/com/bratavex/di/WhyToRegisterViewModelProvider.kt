/*
 * Gives Kodein a DirectDI factory for WhyToRegisterViewModel, which has no constructor arguments,
 * so the container is unused.
 */
package com.bratavex.di

import org.kodein.di.DirectDI

internal object WhyToRegisterViewModelProvider : (DirectDI) -> com.bratavex.features.main.why_to_register.WhyToRegisterViewModel {
    override fun invoke(di: DirectDI): com.bratavex.features.main.why_to_register.WhyToRegisterViewModel =
        com.bratavex.features.main.why_to_register.WhyToRegisterViewModel(
    )
}
