/*
 * Captures the ValidatePasswordUseCase type as a Kodein TypeReference, so its superType survives
 * erasure.
 */
package com.bratavex.di

import com.bratavex.features.main.utils.validation.ValidatePasswordUseCase
import org.kodein.type.TypeReference

internal class ValidatePasswordUseCaseTypeReference : TypeReference<ValidatePasswordUseCase>()
