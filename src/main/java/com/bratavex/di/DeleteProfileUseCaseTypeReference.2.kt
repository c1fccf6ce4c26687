package com.bratavex.di

import com.bratavex.domain.usecase.profile.DeleteProfileUseCase

import org.kodein.type.TypeReference

/**
 * Captures DeleteProfileUseCase as a runtime type through TypeReference's generic parameter.
 */
class DeleteProfileUseCaseTypeReference : TypeReference<DeleteProfileUseCase>()
