/*
 * Builds a ProfileSettingsViewModel from the DI container, passing the SettingsManager first and
 * DeleteProfileUseCase second. Each is resolved without a tag through a type token derived from
 * its TypeReference subclass.
 */
package com.bratavex.di

import com.bratavex.data.preferences.SettingsManager
import com.bratavex.domain.usecase.profile.DeleteProfileUseCase
import com.bratavex.features.main.profile.settings.domain.ProfileSettingsViewModel
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Needed because casting typeToken's result to a typed JVMTypeToken is unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal object ProfileSettingsViewModelProvider : (DirectDI) -> ProfileSettingsViewModel {
    /**
     * Each Instance call looks up the untagged binding for its token and fails when none exists.
     */
    override fun invoke(direct: DirectDI) = ProfileSettingsViewModel(
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(SettingsManagerTypeReference().superType) as JVMTypeToken<SettingsManager>, SettingsManager::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(DeleteProfileUseCaseTypeReference().superType) as JVMTypeToken<DeleteProfileUseCase>, DeleteProfileUseCase::class.java), null)
    )
}
