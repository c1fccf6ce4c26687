/*
 * Keeps EditProfileViewModel as the generic argument so Kodein can identify its binding.
 */
package com.bratavex.di

import com.bratavex.features.main.profile.edit.EditProfileViewModel
import org.kodein.type.TypeReference

internal class EditProfileViewModelTypeReference : TypeReference<EditProfileViewModel>()
