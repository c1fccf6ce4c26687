/*
 * Captures the CheckMailUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.CheckMailUseCase
import org.kodein.type.TypeReference

internal class CheckMailUseCaseTypeReference : TypeReference<CheckMailUseCase>()
