/*
 * Captures UpdatePasswordViewModel as the generic argument Kodein reads for binding lookups.
 */
package com.bratavex.di

import com.bratavex.features.main.auth.update_password.UpdatePasswordViewModel
import org.kodein.type.TypeReference

internal class UpdatePasswordViewModelTypeReference : TypeReference<UpdatePasswordViewModel>()
