/*
 * Keeps ProfileViewModel as a concrete generic argument readable by Kodein at runtime.
 */
package com.bratavex.di

import com.bratavex.features.main.profile.presentation.ProfileViewModel
import org.kodein.type.TypeReference

internal class ProfileViewModelTypeReference : TypeReference<ProfileViewModel>()
