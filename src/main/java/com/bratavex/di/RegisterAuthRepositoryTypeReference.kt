/*
 * This subclass's superType carries AuthRepository, the first lookup type in
 * RegisterUseCaseBinding.
 */
package com.bratavex.di

import com.bratavex.data.repositories.AuthRepository
import org.kodein.type.TypeReference

internal class RegisterAuthRepositoryTypeReference : TypeReference<AuthRepository>()
