/*
 * Records ChangePasswordViewModel in the superclass signature so Kodein can recover it.
 */
package com.bratavex.di

import com.bratavex.features.main.profile.edit.ChangePasswordViewModel
import org.kodein.type.TypeReference

internal class ChangePasswordViewModelTypeReference : TypeReference<ChangePasswordViewModel>()
