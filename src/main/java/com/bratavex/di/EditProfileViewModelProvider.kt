/*
 * Builds a new EditProfileViewModel on each invoke, resolving ProfileUseCase then
 * EditProfileUseCase from the DirectDI; a missing binding makes Kodein throw instead of returning.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.profile.EditProfileUseCase
import com.bratavex.domain.usecase.profile.ProfileUseCase
import com.bratavex.features.main.profile.edit.EditProfileViewModel
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object EditProfileViewModelProvider : Function1<DirectDI, EditProfileViewModel> {
    override fun invoke(directDI: DirectDI): EditProfileViewModel =
        EditProfileViewModel(directDI.instance<ProfileUseCase>(), directDI.instance<EditProfileUseCase>())
}
