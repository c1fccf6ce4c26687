/*
 * Gives Kodein a reflection-readable type token for AuthScreenViewModel bindings.
 */
package com.bratavex.di

import com.bratavex.features.main.auth.AuthScreenViewModel
import org.kodein.type.TypeReference

internal class AuthScreenViewModelTypeReference : TypeReference<AuthScreenViewModel>()
