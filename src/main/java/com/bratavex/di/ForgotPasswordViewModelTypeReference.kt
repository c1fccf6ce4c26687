/*
 * Records ForgotPasswordViewModel as a runtime-readable type argument for Kodein bindings and
 * lookups.
 */
package com.bratavex.di

import com.bratavex.features.main.auth.forgot_password.ForgotPasswordViewModel
import org.kodein.type.TypeReference

internal class ForgotPasswordViewModelTypeReference : TypeReference<ForgotPasswordViewModel>()
