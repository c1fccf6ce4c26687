/*
 * Captures ProfileSettingsViewModel from the settings domain package as a Kodein runtime type
 * token.
 */
package com.bratavex.di

import com.bratavex.features.main.profile.settings.domain.ProfileSettingsViewModel
import org.kodein.type.TypeReference

internal class ProfileSettingsViewModelTypeReference : TypeReference<ProfileSettingsViewModel>()
