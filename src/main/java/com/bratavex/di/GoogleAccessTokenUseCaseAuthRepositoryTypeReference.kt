/*
 * This subclass's superType carries AuthRepository, the lookup type for
 * GoogleAccessTokenUseCaseBinding.
 */
package com.bratavex.di

import com.bratavex.data.repositories.AuthRepository
import org.kodein.type.TypeReference

internal class GoogleAccessTokenUseCaseAuthRepositoryTypeReference : TypeReference<AuthRepository>()
