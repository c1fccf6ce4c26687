/*
 * Runtime type token naming WhyToRegisterViewModel for Kodein bindings and lookup.
 */
package com.bratavex.di

import com.bratavex.features.main.why_to_register.WhyToRegisterViewModel
import org.kodein.type.TypeReference

internal class WhyToRegisterViewModelTypeReference : TypeReference<WhyToRegisterViewModel>()
