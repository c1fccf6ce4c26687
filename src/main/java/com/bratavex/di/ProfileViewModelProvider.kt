/*
 * Creates a new ProfileViewModel on each call; no dependencies are resolved, so the DirectDI is
 * ignored.
 */
package com.bratavex.di

import com.bratavex.features.main.profile.presentation.ProfileViewModel
import org.kodein.di.DirectDI

internal object ProfileViewModelProvider : (DirectDI) -> ProfileViewModel {
    override fun invoke(bindProvider: DirectDI): ProfileViewModel {
        return ProfileViewModel()
    }
}
