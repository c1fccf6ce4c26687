/*
 * Keeps InputMailViewModel's type available at runtime for Kodein binding keys.
 */
package com.bratavex.di

import com.bratavex.features.main.registration.input.mail.InputMailViewModel
import org.kodein.type.TypeReference

internal class InputMailViewModelTypeReference : TypeReference<InputMailViewModel>()
