/*
 * Builds a ProfileFullViewModel whose only dependency is ProfileUseCase, taken from the DirectDI.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.profile.ProfileUseCase
import com.bratavex.features.main.profile.full.ProfileFullViewModel
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object ProfileFullViewModelProvider : (DirectDI) -> ProfileFullViewModel {
    override fun invoke(bindProvider: DirectDI): ProfileFullViewModel {
        // Every invocation returns a new view model around the ProfileUseCase that was resolved.
        return ProfileFullViewModel(
            profileUseCase = bindProvider.instance<ProfileUseCase>()
        )
    }
}
