/*
 * Type token for the InputPasswordViewModel interface rather than its Impl class, read by Kodein.
 */
package com.bratavex.di

import com.bratavex.features.main.registration.input.password.InputPasswordViewModel
import org.kodein.type.TypeReference

internal class InputPasswordViewModelTypeReference : TypeReference<InputPasswordViewModel>()
