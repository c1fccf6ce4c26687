/*
 * Kodein type token for CheckMailUseCase; subclassing keeps the generic argument readable at
 * runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.CheckMailUseCase
import org.kodein.type.TypeReference

internal class CheckMailTypeReference : TypeReference<CheckMailUseCase>()
